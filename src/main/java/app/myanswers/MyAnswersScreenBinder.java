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
        // In paginated mode this opens the cart and switches the main page to FEED. The switch is
        // not awaited, and its errors are only logged. Otherwise it only hides loading.
        if (this.viewModel.isPaginated) {
            it.openCart();
            this.viewModel.setPageUseCase.setMainPage(MainPage.FEED).o(NoOpAction.instance, new ErrorLogger<>());
        } else {
            it.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
