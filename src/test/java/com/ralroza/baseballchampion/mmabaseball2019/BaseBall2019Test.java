/*
 * Checks the game activity that the launch flow reaches: its ad views exist once the ad init has
 * reported completion, and an ad request shows the no-internet toast.
 */
package com.ralroza.baseballchampion.mmabaseball2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.views.payment.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseBall2019Test {

    private BaseBall2019 game;

    @Before
    public void setUp() {
        // Resets the statics that Robolectric carries between tests, so an earlier test can't
        // change which screen opens.
        AppFlow.newProcess();
        game = (BaseBall2019) AppFlow.launchGame();
    }

    @Test
    public void gameGetsItsAdViewsFromTheAdInit() {
        assertNotNull(game.padShow);
        assertNotNull(game.vadShow);
    }

    @Test
    public void showAdShowsNoInternet() {
        game.oShowAd("full");

        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
    }
}
