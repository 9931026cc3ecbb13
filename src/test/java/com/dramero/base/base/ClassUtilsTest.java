package com.dramero.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.databinding.ViewDataBinding;

import com.dramero.driver.base.BusinessBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ClassUtils;
import unnamed.Repository;

/**
 * ClassUtils finds the ViewModel class a screen declares and the Repository class its ViewModel
 * declares, from which BaseActivity and BaseViewModel create them. The screen, ViewModel and
 * repository are declared here as the app declares its own, which don't build yet (nor does the
 * app class: a plain Application stands in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClassUtilsTest {
    public static class NotesRepository implements Repository {
    }

    public static class NotesViewModel extends BaseViewModel<NotesRepository> {
        Repository repository() {
            return getRepository();
        }
    }

    public static class NotesScreen extends BusinessBaseActivity<NotesViewModel, ViewDataBinding> {
    }

    public static class PlainScreen extends BusinessBaseActivity<BaseViewModel<?>, ViewDataBinding> {
    }

    @Test
    public void findsTheViewModelOfAScreenAndTheRepositoryOfItsViewModel() {
        NotesScreen screen = Robolectric.buildActivity(NotesScreen.class).get();
        assertEquals(NotesViewModel.class, ClassUtils.getClazz(screen));
        NotesViewModel viewModel = new NotesViewModel();
        assertEquals(NotesRepository.class, ClassUtils.getClazz(viewModel));
        assertTrue(viewModel.repository() instanceof NotesRepository);
    }

    @Test
    public void aGenericViewModelArgumentGivesItsRawClass() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).get();
        assertEquals(BaseViewModel.class, ClassUtils.getClazz(screen));
    }
}
