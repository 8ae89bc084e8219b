/*
 * Models a log of edits to a car record: the outer object holds one CarRecordEditLogBean, which
 * holds a total and a list of ListBean entries. Each entry holds record fields as of one edit
 * time, such as VIN, plate, mileage, purchase date, insurance and inspection dates and customer
 * contact. Reading a field means walking getCarRecordEditLog().getList(), and each step of that
 * walk can return null.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordEditLog {
    private CarRecordEditLogBean carRecordEditLog;

    public CarRecordEditLogBean getCarRecordEditLog() {
        return carRecordEditLog;
    }

    public static class CarRecordEditLogBean {
        /**
         * total is an int and reads 0 when absent, the same as a real zero.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String editTime;//编辑时间
            private String carVin;
            private String carPlatenumber;
            private String carPlatedate;
            /**
             * carMileage is a boxed Double, so a missing value is null rather than 0.
             */
            private Double carMileage;
            private String procureDate;
            private String autoinsuranceexpiresdate;//交强险到期日
            private String annualverification;//年检到期日
            private String customerName;
            private String customerPhone;

            public String getEditTime() {
                return editTime;
            }

            public String getCarVin() {
                return carVin;
            }

            public String getCarPlatenumber() {
                return carPlatenumber;
            }

            public String getCarPlatedate() {
                return carPlatedate;
            }

            public Double getCarMileage() {
                return carMileage;
            }

            public String getProcureDate() {
                return procureDate;
            }

            public String getAutoinsuranceexpiresdate() {
                return autoinsuranceexpiresdate;
            }

            public String getAnnualverification() {
                return annualverification;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }
        }
    }
}
