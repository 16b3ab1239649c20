package com.soundcloud.android.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap together with a rotation in degrees.
 */
class g {
    private Bitmap a;
    private int b;

    public g(Bitmap bitmap,int rotation){
        this.a = bitmap;
        // Only the constructor reduces the angle modulo 360; 450 becomes 90, while -90 stays -90.
        this.b = rotation%360;
    }

    public void a(int rotation){
        // Stored as given, without the modulo 360 the constructor applies, so 450 stays 450.
        this.b = rotation;
    }

    public int a(){
        return b;
    }

    public Bitmap b(){
        return a;
    }

    public void a(Bitmap bitmap) {
        this.a = bitmap;
    }

    // Matrix that rotates the bitmap around its centre into the rotated bounds
    public Matrix c(){
        Matrix matrix = new Matrix();
        if(a!=null&&b!=0){
            int anchorX = a.getWidth()/2;
            int anchorY = a.getHeight()/2;
            // Order matters: shift the centre to the origin, rotate, then move it to the centre of
            // the rotated bounds.
            matrix.preTranslate((-anchorX),(-anchorY));
            matrix.postRotate(b);
            matrix.postTranslate(f()/2,e()/2);
        }
        return matrix;
    }

    // true when the rotation swaps width and height
    public boolean d(){
        // 90 and 270 give 1 and 3, so true; 180 gives 2, so false; 45 gives 0 and counts as
        // unswapped.
        return ((b/90)%2)!=0;
    }

    // height after rotation
    public int e(){
        return a==null?0:d()?a.getWidth():a.getHeight();
    }

    // width after rotation
    public int f(){
        return a==null?0:d()?a.getHeight():a.getWidth();
    }

    public void g(){
        if(a!=null){
            // After recycle the field is nulled, so the size getters return 0 and the matrix stays
            // identity.
            a.recycle();
            a = null;
        }
    }
}
