// Stand-in for the command library's argument type: marks a node that takes one word.
package com.mojang.brigadier.arguments;

public interface ArgumentType {
}
