package common;

/** Supplies a value on each get(). */
public interface Provider {
    Object get();
}
