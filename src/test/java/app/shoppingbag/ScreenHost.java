package app.shoppingbag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import app.view.layout.ChatViewModel;
import com.evdedex.maven.android.R;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shows one screen in an activity under Robolectric, with Koin handing the fragment the given view
 * model and the app-wide ChatViewModel; stop() ends that Koin.
 */
public final class ScreenHost {
    public final ChatViewModel chat = new ChatViewModel();

    public <F extends Fragment> F show(F fragment, ViewModel model) {
        Module module = new Module(false, false);
        for (Object instance : new Object[]{chat, model}) {
            BeanDefinition<Object> definition = new BeanDefinition<>(module.getRootScope(), JvmClassMappingKt.getKotlinClass(instance.getClass()), null,
                    (scope, parameters) -> instance, Kind.Factory, Collections.emptyList(), module.makeOptions(false, false), new Properties());
            if (instance instanceof ViewModel) {
                org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
            }
            org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
        }
        GlobalContextExtKt.startKoin(org.koin.core.context.GlobalContext.INSTANCE, app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    public void stop() {
        GlobalContextExtKt.stopKoin();
    }
}
