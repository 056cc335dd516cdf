// Stand-in for the host (see README), not the real class.
package net.minecraft.client.gui;

public class Font {
}
