package app.chat.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picker item view holder. Looks up the views of a picker row.
 */
public final class PickerViewHolder extends RecyclerView.ViewHolder {

  /**
   * The text view of the picker row.
   */
  public final TextView text;
  /**
   * The image view of the picker row.
   */
  public final ImageView image;

  /**
   * Looks up the row's text and image views.
   *
   * @param view
   *   The row view.
   */
  public PickerViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    // Views are looked up once per holder. A layout without these ids leaves the fields null,
    // since casting null succeeds.
    this.text = (TextView) view.findViewById(R.id.item_picker_text);
    this.image = (ImageView) view.findViewById(R.id.item_picker_image);
  }
}
