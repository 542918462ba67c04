package welsara;

/** A player or target that the store resolves by name. */
final class ConfigNode {
}
