/*
 * Holds one permission name as a compile-time string constant, grouped under a nested class.
 */
package minecraft.craft.poly.game;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "minecraft.craft.poly.game.permission.C2D_MESSAGE";
	}
}
