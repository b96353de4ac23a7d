// Stand-in for brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;
public class LiteralCommandNode<S> {
}
