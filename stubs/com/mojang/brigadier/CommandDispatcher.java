// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;
public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}
	public int execute(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		return walk(input, arguments).command.run(new CommandContext<>(arguments));
	}
	public CompletableFuture<List<String>> getCompletionSuggestions(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		return walk(input, arguments).children.stream().filter(child -> child.suggestionProvider != null).findFirst()
			.map(child -> child.suggestionProvider.getSuggestions(new CommandContext<>(arguments), new SuggestionsBuilder()))
			.orElse(CompletableFuture.completedFuture(List.of()));
	}
	private ArgumentBuilder<S, ?> walk(String input, Map<String, String> arguments) {
		ArgumentBuilder<S, ?> node = root;
		// Trims and splits on spaces; brigadier reads the raw input without trimming.
		for (String word : input.trim().split(" +")) {
			node = node.children.stream().filter(child -> child.matches(word, arguments)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown command or argument: " + word));
		}
		return node;
	}
}
