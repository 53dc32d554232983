/*
 * Turns a date chosen in a date picker into a formatted string and hands it to the birthday update
 * of the profile view model, which it takes from the owner fragment when the date is set.
 */
package app.chat.actions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class BirthdayPickedListener implements DatePickerDialog.OnDateSetListener {
  @Override
  public final void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
    final ProfileViewModel viewModel = owner.getViewStates();
    // Calendar.getInstance starts from the current moment, so only the three date fields below are
    // replaced and the time of day is left as it was. The picker's month is zero-based like
    // Calendar.MONTH, so year 1990, month 4, day 15 becomes 15 May 1990 before it is formatted.
    final Calendar birthday = Calendar.getInstance();
    birthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    birthday.set(Calendar.MONTH, month);
    birthday.set(Calendar.YEAR, year);
    viewModel.updateBirthday(dateFormat.format(birthday.getTime()));
  }

  public BirthdayPickedListener(final ProfileFragment owner, final SimpleDateFormat dateFormat) {
    this.owner = owner;
    this.dateFormat = dateFormat;
  }

  public final ProfileFragment owner;
  public final SimpleDateFormat dateFormat;
}
