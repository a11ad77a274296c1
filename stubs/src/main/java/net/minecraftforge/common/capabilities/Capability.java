// Stand-in for the loader's capability: a key for values attached to an object.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
