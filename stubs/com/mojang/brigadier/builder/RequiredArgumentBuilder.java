// Stand-in for brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.Map;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	public RequiredArgumentBuilder(String name) {
		this.name = name;
	}
	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		suggestionProvider = provider;
		return this;
	}
	@Override
	public boolean matches(String word, Map<String, String> arguments) {
		// Takes any word; brigadier's word() rejects some characters.
		arguments.put(name, word);
		return true;
	}
}
