/*
 * Base fragment that drives views from a view model's state subjects. onViewCreated calls the
 * initViews and bindSubscriptions hooks in that order, then subscribes to each subject so every
 * emitted state reaches render. onDestroyView passes the shared container to d() and then calls
 * releaseViews.
 */
package app.mvi;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.BackPressHandler;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMviFragment<ViewState> extends Fragment implements BackPressHandler {

    /**
     * Built once in the constructor and reused each time onViewCreated runs for this fragment.
     */
    public e0.b.z.a disposables;

    public BaseMviFragment(int contentLayoutId) {
        super(contentLayoutId);

        this.disposables = new e0.b.z.a();
    }

    public void initViews(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void bindSubscriptions(e0.b.z.a disposables) {
        Intrinsics.checkNotNullParameter(disposables, "disposables");
    }

    public abstract BaseViewModel<ViewState> getViewStates();

    public abstract void render(ViewState viewState);

    public void releaseViews() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A clickable root consumes touches, so taps on empty areas do not reach views behind the
        // fragment.
        view.setClickable(true);

        // Views are set up before subscribing, because a subject may deliver a state to render
        // immediately.
        initViews(view, savedInstanceState);

        bindSubscriptions(disposables);

        for (e0.b.d0.a<ViewState> subject : getViewStates().viewStates.values()) {
            e0.b.z.b disposable = subject.H(new FragmentConsumer(new FragmentRenderFunction(this)), new FragmentConsumer(FragmentErrorLogger.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(disposable, "it.subscribe(this::render, Timber::e)");

            disposables.b(disposable);
        }
    }

    @Override
    public void onDestroyView() {
        disposables.d();

        super.onDestroyView();

        // releaseViews runs after super.onDestroyView(), so subclasses release their view
        // references last.
        releaseViews();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

}
