/*
 * Groups a preparation record, its check record and a list of history entries into one holder
 * whose accessors pass references through unchanged; any part stays null until set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CurbDetail{

    private CarPreparation carPreparation;
    private CarPreparationCheck carPreparationCheck;
    /**
     * The list is stored as given, so edits made through it later show through the getter.
     */
    private List<CarPreparationHistory> historyPreparations;

    public CarPreparation getCarPreparation() {
        return carPreparation;
    }

    public void setCarPreparation(CarPreparation carPreparation) {
        this.carPreparation = carPreparation;
    }

    public List<CarPreparationHistory> getHistoryPreparations() {
        return historyPreparations;
    }

    public void setHistoryPreparations(List<CarPreparationHistory> historyPreparations) {
        this.historyPreparations = historyPreparations;
    }

    public CarPreparationCheck getCarPreparationCheck() {
        return carPreparationCheck;
    }

    public void setCarPreparationCheck(CarPreparationCheck carPreparationCheck) {
        this.carPreparationCheck = carPreparationCheck;
    }
}
