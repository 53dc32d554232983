/*
 * Action that, when run, makes the mapper's view model dispatch GoBackFunction, so the navigation
 * callbacks go back.
 */
package app.product.reply;

public final class GoBackAction implements e0.b.b0.a {

    public final CreateQuestionMapper mapper;

    @Override
    public final void run() {
        this.mapper.viewModel.dispatchRoutingAction(GoBackFunction.INSTANCE);
    }

    public GoBackAction(CreateQuestionMapper createQuestionMapper) {
        this.mapper = createQuestionMapper;
    }
}
