package app.user.profile;

import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.errordialog.ErrorDialogPresenter;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the screens' view models get from outside: untouched services and the navigator. */
public final class Fakes {
    private Fakes() {
    }

    /** A service the test does not use: its void calls do nothing, the others fail. */
    @SuppressWarnings("unchecked")
    public static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getReturnType() == void.class) {
                return null;
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }

    public static ErrorReporter errors() {
        e0.b.s now = e0.b.s.of(Schedulers.trampoline());
        return new ErrorReporter(new ErrorDialogPresenter(new MavenApplication(), now, now));
    }

    /** Runs each navigation block at once and notes the NavigationCallbacks calls, as name and arguments. */
    public static final class Navigator implements NavigatorConfigurer {
        public final List<String> calls = new ArrayList<>();

        @Override
        public void configureNavigation(Function1<? super NavigationCallbacks, Unit> block) {
            block.invoke((NavigationCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{NavigationCallbacks.class}, (proxy, method, args) -> {
                        calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                        return method.getReturnType() == boolean.class ? false : null;
                    }));
        }
    }
}
