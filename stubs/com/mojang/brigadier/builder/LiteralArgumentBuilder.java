// Stand-in for brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;
import java.util.Map;
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;
	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}
	@Override
	public boolean matches(String word, Map<String, String> arguments) {
		return word.equals(literal);
	}
}
