package com.establish.striving;

/**
 * The calls that the Unity game makes into its Android activity (BaseBall2019) to ask for ads,
 * sale prompts and other platform work.
 */
public interface AbsKkoma {
    void oQuitDialog();

    void oVoteGameStore();

    void oShareSpread();

    void oEndGame();

    void oPause();

    void oResume();

    void oNextLevel();

    void oPopupFull();

    void onShBannerEnsign();

    void onDeleteBanner();

    void oTopAppsTrending();

    void oShowAd(String type);

    void oHomeScreen();

    void oGetItem(String item);

    void oVideo(String id);

    void oVideo();

    void oPlayAgain();

    void openURL(String url);

    void oPushMessage(String message);
}
