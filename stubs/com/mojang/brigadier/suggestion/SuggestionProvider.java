// Stand-in for brigadier's SuggestionProvider.
package com.mojang.brigadier.suggestion;
import com.mojang.brigadier.context.CommandContext;
import java.util.List;
import java.util.concurrent.CompletableFuture;
public interface SuggestionProvider<S> {
	CompletableFuture<List<String>> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
