/*
 * Models the answers screen state as an abstract base whose one shown variant, AnswerItems, wraps
 * a list of MyAnswersItem. Two AnswerItems are equal when their lists are equal, and the hash is
 * the list's hash.
 */
package app.myanswers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerState {

    public static final class AnswerItems extends AnswerState {
        public final List<MyAnswersItem> answerItems;

        public AnswerItems(List<MyAnswersItem> list) {
            super(null);
            // A null list throws here, so answerItems is never null after construction and the
            // null branch in hashCode is not reached.
            Intrinsics.checkNotNullParameter(list, "answerItems");
            this.answerItems = list;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AnswerItems) && Intrinsics.areEqual(this.answerItems, ((AnswerItems) obj).answerItems);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<MyAnswersItem> list = this.answerItems;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.t(e.d.a.a.a.z("AnswerItems(answerItems="), this.answerItems, ")");
        }
    }

    public AnswerState() {
    }

    /**
     * Subclasses call super(null), which resolves to this overload; the argument is ignored and
     * the no-arg constructor runs.
     */
    public AnswerState(n.u.c.f marker) {
        this();
    }
}
