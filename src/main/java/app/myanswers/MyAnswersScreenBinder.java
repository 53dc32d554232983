package app.myanswers;

import app.di.NavigationCallbacks;
import app.mainpage.MainPage;
import app.retry.NoOpAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyAnswersScreenBinder extends Lambda implements Function1 {
    public final MyAnswersViewModel viewModel;

    public MyAnswersScreenBinder(MyAnswersViewModel myAnswersViewModel) {
        super(1);
        this.viewModel = myAnswersViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks it = (NavigationCallbacks) obj;
        // In paginated (thank-you) mode this returns to the main screen and switches its page to
        // FEED. The switch is not awaited, and its errors are only logged. Otherwise it goes back.
        if (this.viewModel.isPaginated) {
            it.clearBackStack();
            this.viewModel.setPageUseCase.setMainPage(MainPage.FEED).o(NoOpAction.instance, new ErrorLogger<>());
        } else {
            it.goBack();
        }
        return Unit.INSTANCE;
    }
}
