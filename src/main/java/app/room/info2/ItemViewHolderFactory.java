/*
 * Builds a RoomInfoAdapter for the Koin container from four caller-supplied definition parameters:
 * a LayoutInflater, a member-click callback taking a String, an add-participants callback and a
 * description-expanded callback taking a Boolean. RoomInfoModule registers the shared INSTANCE as
 * a factory-kind definition, so every resolution calls invoke again with that call's parameters.
 */
package app.room.info2;

import android.view.LayoutInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemViewHolderFactory
    extends Lambda<RoomInfoAdapter>
    implements Function2<Scope, DefinitionParameters, RoomInfoAdapter> {

  public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

  public ItemViewHolderFactory() {
    // Arity 2 matches the two arguments of Function2, the scope and the parameters.
    super(2);
  }

  @Override public RoomInfoAdapter invoke(final Scope $receiver, final DefinitionParameters params) {
    // Parameters are read by position, so callers must pass them in exactly this order, inflater
    // first.
    final LayoutInflater layoutInflater = params.elementAt(0, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
    // The class check sees only the erased Function1, so the String argument type is not checked
    // here; index 3 has the same limit for its Boolean.
    final Function1<String, Unit> onMemberClickListener = params.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
    final Function0<Unit> addParticipantsClickListener = params.elementAt(2, Reflection.getOrCreateKotlinClass(Function0.class));
    final Function1<Boolean, Unit> descriptionExpandedListener = params.elementAt(3, Reflection.getOrCreateKotlinClass(Function1.class));
    return new RoomInfoAdapter(layoutInflater, onMemberClickListener, addParticipantsClickListener,
        descriptionExpandedListener);
  }
}
