package l0.a;

import timber.log.Timber;

/**
 * Stand-in for the obfuscated name of timber.log.Timber (Timber 4.7.1): hands each member the code
 * calls on to the real class. Field d is the tree facade (Timber's forest); b is DebugTree. Calls go
 * through Timber.asTree() so that DebugTree's fixed stack depth still lands on the caller's frame.
 */
public final class a {
    private static final Timber.Tree FOREST = Timber.asTree();

    public static final c d = new c();

    private a() {
    }

    /** plant(tree). */
    public static void a(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** e(Throwable), the static form that function references name. */
    public static void e(Throwable t) {
        FOREST.e(t);
    }

    /** The forest: each call is logged through every planted tree. */
    public static final class c {
        /** d(message, args). */
        public void a(String message, Object... args) {
            FOREST.d(message, args);
        }

        /** e(message, args). */
        public void b(String message, Object... args) {
            FOREST.e(message, args);
        }

        /** e(Throwable). */
        public void c(Throwable t) {
            FOREST.e(t);
        }

        /** e(Throwable, message, args). */
        public void d(Throwable t, String message, Object... args) {
            FOREST.e(t, message, args);
        }

        /** i(message, args). */
        public void g(String message, Object... args) {
            FOREST.i(message, args);
        }

        /** w(message, args). */
        public void j(String message, Object... args) {
            FOREST.w(message, args);
        }

        /** w(Throwable). */
        public void k(Throwable t) {
            FOREST.w(t);
        }
    }

    /** DebugTree: l = createStackElementTag, h = log. */
    public static class b extends Timber.DebugTree {
        @Override
        protected final String createStackElementTag(StackTraceElement element) {
            return l(element);
        }

        public String l(StackTraceElement element) {
            return super.createStackElementTag(element);
        }

        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            h(priority, tag, message, t);
        }

        public void h(int priority, String tag, String message, Throwable t) {
            super.log(priority, tag, message, t);
        }
    }
}
