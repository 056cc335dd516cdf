// Stand-in for the host (see README), not the real class.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
