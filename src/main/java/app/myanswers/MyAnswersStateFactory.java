/*
 * A function reference to the AnswerState.AnswerItems constructor; invoke casts its argument to
 * List and wraps it in a new AnswerItems.
 */
package app.myanswers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class MyAnswersStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final MyAnswersStateFactory INSTANCE = new MyAnswersStateFactory();

    public MyAnswersStateFactory() {
        // The arity, the "<init>" name and the JVM signature describe the referenced constructor
        // to Kotlin reflection; invoke does not read them.
        super(1, AnswerState.AnswerItems.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        List list = (List) p1;
        return new AnswerState.AnswerItems(list);
    }
}
