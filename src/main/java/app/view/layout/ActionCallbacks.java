/*
 * Callback contract with one hook for dismissing and one for the primary action.
 */
package app.view.layout;

public interface ActionCallbacks {
    void onDismiss();

    void onPrimaryAction();
}
