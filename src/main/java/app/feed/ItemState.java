/*
 * Closed set of display states for a feed row, each held as a singleton INSTANCE. Visible shows
 * the normal content, the Action subclasses show the action panel, and Unsupported is rejected by
 * bind.
 */
package app.feed;

public abstract class ItemState {
  public static final class Visible extends ItemState {
    public static final Visible INSTANCE = new Visible();
  }

  public static final class Unsupported extends ItemState {
    public static final Unsupported INSTANCE = new Unsupported();
  }

  /**
   * Holders test for this parent with instanceof, so any subclass makes the action container
   * visible before bind checks which action it is.
   */
  public abstract static class Action extends ItemState {
    public final static class AnswerAction extends Action {
      public static final AnswerAction INSTANCE = new AnswerAction();
    }

    public final static class ReportAction extends Action {
      public static final ReportAction INSTANCE = new ReportAction();
    }

    public final static class RemoveAction extends Action {
      public static final RemoveAction INSTANCE = new RemoveAction();
    }
  }
}
