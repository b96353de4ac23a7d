// Stand-in for brigadier's CommandContext.
package com.mojang.brigadier.context;
import java.util.Map;
public record CommandContext<S>(Map<String, String> arguments) {
}
