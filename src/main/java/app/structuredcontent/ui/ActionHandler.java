package app.structuredcontent.ui;

/**
 * An abstract class that needs to handle the action that was performed on SC elements
 */
public abstract class ActionHandler {
}
