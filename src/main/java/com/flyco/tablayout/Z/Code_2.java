package com.flyco.tablayout.Z;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class Code_2 {

    private FragmentManager Code;
    private ArrayList<Fragment> Z;
    private int A;
    private int O;

    public Code_2(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.Code = fragmentManager;
        this.A = containerViewId;
        this.Z = fragments;
        Z();
    }

    // Adds all fragments hidden, then shows the first one
    private void Z() {
        for (Fragment fragment : Z) {
            Code.beginTransaction().add(A, fragment).hide(fragment).commit();
        }
        // An empty list shows nothing but still stores index 0, so Code() would then throw.
        O(0);
    }

    public int A() {
        return O;
    }

    public Fragment Code() {
        return Z.get(O);
    }

    /**
     * An index outside the list hides every fragment and is still stored.
     */
    public void O(int currentTabPosition) {
        for (int i = 0; i < Z.size(); i++) {
            FragmentTransaction transaction = Code.beginTransaction();
            Fragment fragment = Z.get(i);
            if (i == currentTabPosition) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            // Each fragment gets its own commit, and commits run later, not immediately.
            transaction.commit();
        }
        this.O = currentTabPosition;
    }
}
