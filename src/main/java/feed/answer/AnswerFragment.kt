/*
 * Screen for writing an answer, backed by an AnswerPresenter injected with the AnswerData from the
 * arguments. initViews forwards typing, send and back to the presenter and builds a read-more
 * helper for the header. render handles three states: the header title with its expand toggle, the
 * send button's enabled flag, and restoring the answer text with the cursor at its end. The header
 * state must arrive before the read-more toggle is used.
 */
package feed.answer

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.mvi.BaseMviFragment
import app.view.layout.addTextChangedListener
import app.view.readmore.ReadMoreHelper
import app.view.layout.showKeyboard
import com.evdedex.maven.android.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AnswerFragment : BaseMviFragment<AnswerViewState>(R.layout.fragment_answer) {

    private val answerDataLazy by lazy {
        // getParcelable gives null for a missing key, and the non-null cast then throws.
        requireArguments().getParcelable<Parcelable>("answer_data_key") as AnswerData
    }
    private val viewModelLazy: AnswerPresenter by inject { parametersOf(answerDataLazy) }

    /**
     * Despite the name, each access looks the view up again.
     */
    private val answer_input get() = findViewCached(R.id.answer_input) as EditText
    private val answer_send_button get() = findViewCached(R.id.answer_send_button)
    private val answer_back_button get() = findViewCached(R.id.answer_back_button)
    private val answer_header_text get() = findViewCached(R.id.answer_header_text) as TextView
    private val answer_distance_and_timestamp get() = findViewCached(R.id.answer_distance_and_timestamp) as TextView

    private lateinit var readMoreSpanVisitor: ReadMoreHelper
    /**
     * Assigned only when a HeaderState is rendered; the read-more callback reads it, so a toggle
     * before that throws.
     */
    private lateinit var item: AnswerViewState.HeaderState

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        answer_input.addTextChangedListener {
            getViewStates().onAnswerChanged(it)
        }
        answer_input.showKeyboard()

        answer_send_button.setOnClickListener {
            getViewStates().confirmSaveAnswerAction(answer_input.text.toString())
        }
        answer_back_button.setOnClickListener {
            getViewStates().goBackAction()
        }

        readMoreSpanVisitor =
            ReadMoreHelper(200, answer_header_text) { getViewStates().changeDescriptionVisibilityAction(!item.isExpanded) }
    }

    override fun render(viewState: AnswerViewState) {
        when (viewState) {
            is AnswerViewState.HeaderState -> {
                item = viewState
                answer_distance_and_timestamp.text = viewState.distanceAndTimestamp
                val builder = SpannableStringBuilder(viewState.title)
                // A fresh builder is toggled on each render, so earlier spans are never carried
                // over.
                readMoreSpanVisitor.applyToggle(builder, viewState.isExpanded)
                answer_header_text.text = builder
            }
            is AnswerViewState.SendButtonState -> answer_send_button.isEnabled = viewState.isEnabled
            is AnswerViewState.AnswerState -> {
                answer_input.apply {
                    val answer = viewState.answer
                    setText(answer)
                    // Posting defers the caret and keyboard until after the new text is applied.
                    // For example, answer "abc" puts the cursor at 3.
                    post {
                        setSelection(answer.length)
                        showKeyboard()
                    }
                }
            }
        }
    }

    override fun getViewStates(): AnswerPresenter = viewModelLazy

    fun findViewCached(id: Int): View = requireView().findViewById(id)
}
