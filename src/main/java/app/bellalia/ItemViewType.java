/*
 * Row kinds for StateAdapter; its view type ints are these ordinals, so their order matters.
 */
package app.bellalia;

public enum ItemViewType {
    CATEGORY,
    STATE;
}
