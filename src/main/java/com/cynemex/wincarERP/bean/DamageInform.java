/*
 * Holds one vehicle damage report as a Serializable data bean, and its four Damage lists carry
 * Gson SerializedName keys, so the class is bound to JSON by Gson. The data falls into four
 * parallel groups named GJ, JD, NS and WG, each with an image array, a degree string, a count and
 * a Damage list, plus a free description, a damage type and a generation time. The class holds no
 * logic: each getter returns the stored reference and each setter replaces it, so nothing keeps a
 * group's count equal to its list or array length.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the four lists, so it succeeds only if their
 * list implementations and every Damage element are serializable.
 */
public class DamageInform implements Serializable {
    private String vehicleOtherDes;
    private String vehicleDamageType;
    /**
     * The image arrays are matched to JSON by their field names, so renaming one of these fields
     * changes the key it reads and writes; arrays missing from the input stay null.
     */
    private String[] vehicleDamageImageListGJ;
    private String[] vehicleDamageImageListJD;
    private String[] vehicleDamageImageListNS;
    private String[] vehicleDamageImageListWG;
    /**
     * Kept as the raw string; no date parsing or format check happens in this class.
     */
    private String generationTime;
    private String vehicleDegreeGJ;
    private String vehicleDegreeJD;
    private String vehicleDegreeNS;
    /**
     * Counts are primitive ints, so an absent value reads as 0 and cannot be told apart from an
     * explicit zero; they are not derived from the matching list, e.g. two entries in damageGJList
     * with vehicleDamageNumGJ left unset still gives 0.
     */
    private int vehicleDamageNumGJ;
    private int vehicleDamageNumJD;
    private int vehicleDamageNumNS;
    private int vehicleDamageNumWG;
    private String vehicleDegreeWG;
    /**
     * The annotation fixes the JSON key, so the Java field and its accessors can be renamed
     * without changing the wire format, while the key string itself must match the sender exactly.
     */
    @SerializedName("vehicle_Damage_List_GJ")
    private List<Damage> damageGJList;
    @SerializedName("vehicle_Damage_List_JD")
    private List<Damage> damageJDList;
    @SerializedName("vehicle_Damage_List_NS")
    private List<Damage> damageNSList;
    @SerializedName("vehicle_Damage_List_WG")
    private List<Damage> damageWGList;

    public String getVehicleOtherDes() {
        return vehicleOtherDes;
    }

    public void setVehicleOtherDes(String vehicleOtherDes) {
        this.vehicleOtherDes = vehicleOtherDes;
    }

    public String getVehicleDamageType() {
        return vehicleDamageType;
    }

    public void setVehicleDamageType(String vehicleDamageType) {
        this.vehicleDamageType = vehicleDamageType;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's data.
     */
    public String[] getVehicleDamageImageListGJ() {
        return vehicleDamageImageListGJ;
    }

    public void setVehicleDamageImageListGJ(String[] vehicleDamageImageListGJ) {
        this.vehicleDamageImageListGJ = vehicleDamageImageListGJ;
    }

    public String[] getVehicleDamageImageListJD() {
        return vehicleDamageImageListJD;
    }

    public void setVehicleDamageImageListJD(String[] vehicleDamageImageListJD) {
        this.vehicleDamageImageListJD = vehicleDamageImageListJD;
    }

    public String[] getVehicleDamageImageListNS() {
        return vehicleDamageImageListNS;
    }

    public void setVehicleDamageImageListNS(String[] vehicleDamageImageListNS) {
        this.vehicleDamageImageListNS = vehicleDamageImageListNS;
    }

    public String[] getVehicleDamageImageListWG() {
        return vehicleDamageImageListWG;
    }

    public void setVehicleDamageImageListWG(String[] vehicleDamageImageListWG) {
        this.vehicleDamageImageListWG = vehicleDamageImageListWG;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public String getVehicleDegreeGJ() {
        return vehicleDegreeGJ;
    }

    public void setVehicleDegreeGJ(String vehicleDegreeGJ) {
        this.vehicleDegreeGJ = vehicleDegreeGJ;
    }

    public String getVehicleDegreeJD() {
        return vehicleDegreeJD;
    }

    public void setVehicleDegreeJD(String vehicleDegreeJD) {
        this.vehicleDegreeJD = vehicleDegreeJD;
    }

    public String getVehicleDegreeNS() {
        return vehicleDegreeNS;
    }

    public void setVehicleDegreeNS(String vehicleDegreeNS) {
        this.vehicleDegreeNS = vehicleDegreeNS;
    }

    public int getVehicleDamageNumGJ() {
        return vehicleDamageNumGJ;
    }

    public void setVehicleDamageNumGJ(int vehicleDamageNumGJ) {
        this.vehicleDamageNumGJ = vehicleDamageNumGJ;
    }

    public int getVehicleDamageNumJD() {
        return vehicleDamageNumJD;
    }

    public void setVehicleDamageNumJD(int vehicleDamageNumJD) {
        this.vehicleDamageNumJD = vehicleDamageNumJD;
    }

    public int getVehicleDamageNumNS() {
        return vehicleDamageNumNS;
    }

    public void setVehicleDamageNumNS(int vehicleDamageNumNS) {
        this.vehicleDamageNumNS = vehicleDamageNumNS;
    }

    public int getVehicleDamageNumWG() {
        return vehicleDamageNumWG;
    }

    public void setVehicleDamageNumWG(int vehicleDamageNumWG) {
        this.vehicleDamageNumWG = vehicleDamageNumWG;
    }

    public String getVehicleDegreeWG() {
        return vehicleDegreeWG;
    }

    public void setVehicleDegreeWG(String vehicleDegreeWG) {
        this.vehicleDegreeWG = vehicleDegreeWG;
    }

    /**
     * Returns the stored list, which is null when the input lacked the key; callers iterating it
     * need a null check first.
     */
    public List<Damage> getDamageGJList() {
        return damageGJList;
    }

    public void setDamageGJList(List<Damage> damageGJList) {
        this.damageGJList = damageGJList;
    }

    public List<Damage> getDamageJDList() {
        return damageJDList;
    }

    public void setDamageJDList(List<Damage> damageJDList) {
        this.damageJDList = damageJDList;
    }

    public List<Damage> getDamageNSList() {
        return damageNSList;
    }

    public void setDamageNSList(List<Damage> damageNSList) {
        this.damageNSList = damageNSList;
    }

    public List<Damage> getDamageWGList() {
        return damageWGList;
    }

    public void setDamageWGList(List<Damage> damageWGList) {
        this.damageWGList = damageWGList;
    }

}
