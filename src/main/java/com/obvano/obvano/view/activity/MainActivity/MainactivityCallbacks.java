/*
 * Declares the actions a hosted screen can request from its host: switching the menu icon, logging
 * out, starting activities with or without animation, showing progress, and updating the toolbar
 * and side menu, whose user image can come from a path or a Bitmap.
 */
package com.obvano.obvano.view.activity.MainActivity;

import android.content.Intent;
import android.graphics.Bitmap;

public interface MainactivityCallbacks {

    void changeMenuIconToBackButton(Boolean sideMenuClosable);
    void changeMenuIconToMenuButton();
    void logout(Boolean forced);
    void openActivityFromMain(Intent intent);
    void openActivityFromMainNoAnim(Intent intent);
    void showProgressbar(Boolean show);
    void showToolbarDoodleImage();
    void ChangeToolbarText(String text);
    void updateSideMenuUserImage(String path);
    void updateSideMenuUserImage(Bitmap bitmap);
    void sideMenuChanges(Boolean show);
}
