/*
 * Groups the photos of one car into four lists. Car, procurement and driving-licence pictures are
 * PhotoUrl entries, and other photos are plain strings. Each getter returns the stored list
 * itself, so a caller's changes show up in the bean, and unset lists are null rather than empty.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarPhotoUrl {
    private List<PhotoUrl> carPic;
    private List<PhotoUrl> procurePhoto;
    private List<String> otherPhoto;

    public List<String> getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(List<String> otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    /**
     * Declared below the methods, but it works like the other PhotoUrl lists.
     */
    private List<PhotoUrl> driveLicensePic;

    public List<PhotoUrl> getCarPic() {
        return carPic;
    }

    public void setCarPic(List<PhotoUrl> carPic) {
        this.carPic = carPic;
    }

    public List<PhotoUrl> getProcurePhoto() {
        return procurePhoto;
    }

    public void setProcurePhoto(List<PhotoUrl> procurePhoto) {
        this.procurePhoto = procurePhoto;
    }

    public List<PhotoUrl> getDriveLicensePic() {
        return driveLicensePic;
    }

    public void setDriveLicensePic(List<PhotoUrl> driveLicensePic) {
        this.driveLicensePic = driveLicensePic;
    }
}
