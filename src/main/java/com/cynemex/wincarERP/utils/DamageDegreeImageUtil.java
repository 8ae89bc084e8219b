/*
 * Maps a short damage degree code to the drawable id in R.mipmap that shows it. The single static
 * method does an exact, case-sensitive string match over twenty-six codes and returns 0 for
 * anything else.
 */
package com.cynemex.wincarERP.utils;

import com.cynemex.wincarERP.R;

/**
 * Holds only static code and no state.
 */
public class DamageDegreeImageUtil {
    public static int degreeImage(String degree) {
        // 0 is the fallback result; Android resource ids are nonzero, so callers can test for 0 to
        // spot an unknown code.
        int damageImage = 0;
        // A switch on a String calls methods on it, so a null degree throws NullPointerException,
        // while "D0" or " d0" match no case and fall through to 0.
        switch (degree) {
            case "c":
                // Each case assigns and then breaks, so exactly one mipmap id is chosen and no
                // case falls into the next.
                damageImage = R.mipmap.c;
                break;
            case "d0":
                damageImage = R.mipmap.d0;
                break;
            case "d1":
                damageImage = R.mipmap.d1;
                break;
            case "d2":
                damageImage = R.mipmap.d2;
                break;
            case "d3":
                damageImage = R.mipmap.d3;
                break;
            case "ds":
                damageImage = R.mipmap.ds;
                break;
            case "f":
                damageImage = R.mipmap.f;
                break;
            case "o1":
                damageImage = R.mipmap.o1;
                break;
            case "o2":
                damageImage = R.mipmap.o2;
                break;
            case "p0":
                damageImage = R.mipmap.p0;
                break;
            case "p1":
                damageImage = R.mipmap.p1;
                break;
            case "p2":
                damageImage = R.mipmap.p2;
                break;
            case "p3":
                damageImage = R.mipmap.p3;
                break;
            case "ps0":
                damageImage = R.mipmap.ps0;
                break;
            case "ps1":
                damageImage = R.mipmap.ps1;
                break;
            case "ps2":
                damageImage = R.mipmap.ps2;
                break;
            case "ps3":
                damageImage = R.mipmap.ps3;
                break;
            case "r0":
                damageImage = R.mipmap.r0;
                break;
            case "r1":
                damageImage = R.mipmap.r1;
                break;
            case "r2":
                damageImage = R.mipmap.r2;
                break;
            case "r3":
                damageImage = R.mipmap.r3;
                break;
            case "s":
                damageImage = R.mipmap.s;
                break;
            case "s0":
                damageImage = R.mipmap.s0;
                break;
            case "s1":
                damageImage = R.mipmap.s1;
                break;
            case "s2":
                damageImage = R.mipmap.s2;
                break;
            case "s3":
                damageImage = R.mipmap.s3;
                break;
        }
        // Returns 0 when no case matched, for example for an empty string.
        return damageImage;
    }

}
