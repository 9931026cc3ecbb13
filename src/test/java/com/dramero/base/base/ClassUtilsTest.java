/*
 * Checks ClassUtils.getClazz on two kinds of object. For a screen it returns the ViewModel class
 * the screen declares. For a ViewModel it returns the Repository class the ViewModel declares,
 * which the ViewModel then holds.
 */
package com.dramero.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramero.driver.ui.login.activity.SmsLoginActivity;
import com.dramero.driver.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.dramero.driver.ui.mine.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ClassUtils;
import unnamed.NetRepositoryImpl;

/**
 * ClassUtils finds the ViewModel class a screen declares and the Repository class its ViewModel
 * declares, from which BaseActivity and BaseViewModel create them.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassUtilsTest {

    @Test
    public void findsTheViewModelOfAScreenAndTheRepositoryOfItsViewModel() {
        // get() without setup() creates the activity without running its lifecycle, which is
        // enough for a class lookup.
        SmsLoginActivity screen = Robolectric.buildActivity(SmsLoginActivity.class).get();
        assertEquals(SmsLoginActivityViewModel.class, ClassUtils.getClazz(screen));
        SmsLoginActivityViewModel viewModel = new SmsLoginActivityViewModel();
        assertEquals(NetRepositoryImpl.class, ClassUtils.getClazz(viewModel));
        // The repository the ViewModel actually holds is an instance of the class getClazz
        // reported.
        assertTrue(viewModel.getRepository() instanceof NetRepositoryImpl);
    }

    @Test
    public void aGenericViewModelArgumentGivesItsRawClass() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).get();
        // AboutActivity declares a parameterized BaseViewModel, and getClazz returns the raw
        // BaseViewModel class for it.
        assertEquals(BaseViewModel.class, ClassUtils.getClazz(screen));
    }
}
