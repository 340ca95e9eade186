/*
 * Both public methods build one transaction on the given manager, replacing or adding the fragment
 * under tag. They share commit, which optionally pushes the transaction onto the back stack under
 * that same tag and then commits it.
 */
package com.solvodor.abdental.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts a fragment into a container, optionally on the back stack under its tag.
 */
public class FragmentManagerUtil {

    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                       boolean addToBackStack, String tag) {
        commit(fragmentManager.beginTransaction().replace(containerId, fragment, tag), addToBackStack, tag);
    }

    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                   boolean addToBackStack, String tag) {
        // add keeps any fragments already in the container, so the old and the new both stay
        // attached.
        commit(fragmentManager.beginTransaction().add(containerId, fragment, tag), addToBackStack, tag);
    }

    private static void commit(FragmentTransaction transaction, boolean addToBackStack, String tag) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is carried out later on the main thread, not immediately.
        transaction.commit();
    }
}
