/*
 * Models a vehicle pricing result as a tree of plain beans: the queried item, a city, a price
 * block and the matched model. PriceBean holds a status and a MapsBean, which carries one price
 * set per condition level (excellent, good and normal). Each level has the same eight String
 * fields but is declared as its own separate type. Nothing here computes or converts values:
 * prices, years and mileage stay Strings that the caller must parse, and int fields read 0 when
 * never set. Getters return the stored nested objects, so callers must check item, price, maps and
 * model for null before going deeper.
 */
package com.cynemex.wincarERP.bean;

/**
 * Not Serializable and without equals or hashCode, so instances compare by identity, and Java
 * object serialization rejects them as they are written.
 */
public class RatePrice {

    /**
     * There is no constructor, so all four parts stay null until a setter or a reflective mapper
     * fills them.
     */
    private ItemBean item;
    private String city;
    private PriceBean price;
    private ModelBean model;


    /**
     * Returns the live nested object, so edits through it change this result.
     */
    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }
    /**
     * Inputs for the price query: model_id and zone are ints and default to 0 when unset, while
     * year, month and mile are Strings with no enforced format.
     */
    public static class ItemBean {

        /**
         * Underscored names match the key spelling of the data. Gson's default naming binds fields
         * by their declared name, so renaming a field stops it being filled when the data is
         * parsed that way.
         */
        private int model_id;
        private String year;
        private String month;
        private String mile;
        /**
         * A primitive int, so a missing zone reads 0 and cannot be told apart from a zone actually
         * sent as 0.
         */
        private int zone;

        public int getModel_id() {
            return model_id;
        }

        public void setModel_id(int model_id) {
            this.model_id = model_id;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
        }

        public int getZone() {
            return zone;
        }

        public void setZone(int zone) {
            this.zone = zone;
        }
    }

    /**
     * model_price and discharge_standard appear both here and in ModelBean. The two copies are
     * stored separately, so they can disagree, and nothing here reconciles them.
     */
    public static class PriceBean {

        /**
         * Primitive int, so a missing status reads 0, the same as a status sent as 0.
         */
        private int status;
        private String default_car_condition;
        private String discharge_standard;
        /**
         * A String, not a number: parse it before comparing or doing arithmetic, and expect null
         * when it was never set.
         */
        private String model_price;
        /**
         * Holds the per-condition price sets and is null until set, so check it before calling
         * getExcellent, getGood or getNormal.
         */
        private MapsBean maps;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDefault_car_condition() {
            return default_car_condition;
        }

        public void setDefault_car_condition(String default_car_condition) {
            this.default_car_condition = default_car_condition;
        }

        public String getDischarge_standard() {
            return discharge_standard;
        }

        public void setDischarge_standard(String discharge_standard) {
            this.discharge_standard = discharge_standard;
        }

        public String getModel_price() {
            return model_price;
        }

        public void setModel_price(String model_price) {
            this.model_price = model_price;
        }

        public MapsBean getMaps() {
            return maps;
        }

        public void setMaps(MapsBean maps) {
            this.maps = maps;
        }

        /**
         * Groups exactly three condition levels as named fields rather than a map keyed by
         * condition. Adding a level means a new field, an accessor pair and a new bean type.
         */
        public static class MapsBean {

            private ExcellentBean excellent;
            private GoodBean good;
            private NormalBean normal;

            public ExcellentBean getExcellent() {
                return excellent;
            }

            public void setExcellent(ExcellentBean excellent) {
                this.excellent = excellent;
            }

            public GoodBean getGood() {
                return good;
            }

            public void setGood(GoodBean good) {
                this.good = good;
            }

            public NormalBean getNormal() {
                return normal;
            }

            public void setNormal(NormalBean normal) {
                this.normal = normal;
            }

            /**
             * ExcellentBean, GoodBean and NormalBean declare the same eight String fields but
             * share no supertype or interface. Code that reads one price across all levels must
             * therefore call each type's own getters separately.
             */
            public static class ExcellentBean {

                /**
                 * condition is stored alongside the prices as free text, and nothing links it to
                 * which of the three beans holds it.
                 */
                private String condition;
                /**
                 * All eight price values are Strings. No order among them, such as the low buy
                 * price being below the buy price, is checked or enforced here.
                 */
                private String dealer_low_buy_price;
                private String dealer_buy_price;
                private String individual_low_sold_price;
                private String individual_price;
                /**
                 * The dealer selling range is held as three separate Strings (low, middle and
                 * high), and any of them can be null on its own.
                 */
                private String dealer_low_sold_price;
                private String dealer_price;
                private String dealer_high_sold_price;

                public String getCondition() {
                    return condition;
                }

                public void setCondition(String condition) {
                    this.condition = condition;
                }

                public String getDealer_low_buy_price() {
                    return dealer_low_buy_price;
                }

                public void setDealer_low_buy_price(String dealer_low_buy_price) {
                    this.dealer_low_buy_price = dealer_low_buy_price;
                }

                public String getDealer_buy_price() {
                    return dealer_buy_price;
                }

                public void setDealer_buy_price(String dealer_buy_price) {
                    this.dealer_buy_price = dealer_buy_price;
                }

                public String getIndividual_low_sold_price() {
                    return individual_low_sold_price;
                }

                public void setIndividual_low_sold_price(String individual_low_sold_price) {
                    this.individual_low_sold_price = individual_low_sold_price;
                }

                public String getIndividual_price() {
                    return individual_price;
                }

                public void setIndividual_price(String individual_price) {
                    this.individual_price = individual_price;
                }

                public String getDealer_low_sold_price() {
                    return dealer_low_sold_price;
                }

                public void setDealer_low_sold_price(String dealer_low_sold_price) {
                    this.dealer_low_sold_price = dealer_low_sold_price;
                }

                public String getDealer_price() {
                    return dealer_price;
                }

                public void setDealer_price(String dealer_price) {
                    this.dealer_price = dealer_price;
                }

                public String getDealer_high_sold_price() {
                    return dealer_high_sold_price;
                }

                public void setDealer_high_sold_price(String dealer_high_sold_price) {
                    this.dealer_high_sold_price = dealer_high_sold_price;
                }
            }

            /**
             * Same shape as ExcellentBean; a change to the field set must be copied into all three
             * level beans to keep them parallel.
             */
            public static class GoodBean {

                /**
                 * Mirrors ExcellentBean.condition; it is set and read independently.
                 */
                private String condition;
                private String dealer_low_buy_price;
                private String dealer_buy_price;
                private String individual_low_sold_price;
                private String individual_price;
                private String dealer_low_sold_price;
                private String dealer_price;
                private String dealer_high_sold_price;

                public String getCondition() {
                    return condition;
                }

                public void setCondition(String condition) {
                    this.condition = condition;
                }

                public String getDealer_low_buy_price() {
                    return dealer_low_buy_price;
                }

                public void setDealer_low_buy_price(String dealer_low_buy_price) {
                    this.dealer_low_buy_price = dealer_low_buy_price;
                }

                public String getDealer_buy_price() {
                    return dealer_buy_price;
                }

                public void setDealer_buy_price(String dealer_buy_price) {
                    this.dealer_buy_price = dealer_buy_price;
                }

                public String getIndividual_low_sold_price() {
                    return individual_low_sold_price;
                }

                public void setIndividual_low_sold_price(String individual_low_sold_price) {
                    this.individual_low_sold_price = individual_low_sold_price;
                }

                public String getIndividual_price() {
                    return individual_price;
                }

                public void setIndividual_price(String individual_price) {
                    this.individual_price = individual_price;
                }

                public String getDealer_low_sold_price() {
                    return dealer_low_sold_price;
                }

                public void setDealer_low_sold_price(String dealer_low_sold_price) {
                    this.dealer_low_sold_price = dealer_low_sold_price;
                }

                public String getDealer_price() {
                    return dealer_price;
                }

                public void setDealer_price(String dealer_price) {
                    this.dealer_price = dealer_price;
                }

                public String getDealer_high_sold_price() {
                    return dealer_high_sold_price;
                }

                public void setDealer_high_sold_price(String dealer_high_sold_price) {
                    this.dealer_high_sold_price = dealer_high_sold_price;
                }
            }

            /**
             * Third parallel copy of the eight-field price set, with no shared code with the other
             * two.
             */
            public static class NormalBean {

                /**
                 * Mirrors the condition field of the other level beans.
                 */
                private String condition;
                private String dealer_low_buy_price;
                private String dealer_buy_price;
                private String individual_low_sold_price;
                private String individual_price;
                private String dealer_low_sold_price;
                private String dealer_price;
                private String dealer_high_sold_price;

                public String getCondition() {
                    return condition;
                }

                public void setCondition(String condition) {
                    this.condition = condition;
                }

                public String getDealer_low_buy_price() {
                    return dealer_low_buy_price;
                }

                public void setDealer_low_buy_price(String dealer_low_buy_price) {
                    this.dealer_low_buy_price = dealer_low_buy_price;
                }

                public String getDealer_buy_price() {
                    return dealer_buy_price;
                }

                public void setDealer_buy_price(String dealer_buy_price) {
                    this.dealer_buy_price = dealer_buy_price;
                }

                public String getIndividual_low_sold_price() {
                    return individual_low_sold_price;
                }

                public void setIndividual_low_sold_price(String individual_low_sold_price) {
                    this.individual_low_sold_price = individual_low_sold_price;
                }

                public String getIndividual_price() {
                    return individual_price;
                }

                public void setIndividual_price(String individual_price) {
                    this.individual_price = individual_price;
                }

                public String getDealer_low_sold_price() {
                    return dealer_low_sold_price;
                }

                public void setDealer_low_sold_price(String dealer_low_sold_price) {
                    this.dealer_low_sold_price = dealer_low_sold_price;
                }

                public String getDealer_price() {
                    return dealer_price;
                }

                public void setDealer_price(String dealer_price) {
                    this.dealer_price = dealer_price;
                }

                public String getDealer_high_sold_price() {
                    return dealer_high_sold_price;
                }

                public void setDealer_high_sold_price(String dealer_high_sold_price) {
                    this.dealer_high_sold_price = dealer_high_sold_price;
                }
            }
        }
    }

    /**
     * Describes the matched model. Numeric ids and registration years are primitive ints that
     * default to 0, and everything else is a String taken as supplied.
     */
    public static class ModelBean {

        /**
         * Held separately from ItemBean.model_id, so the queried id and the returned id can
         * differ, and nothing here checks that they match.
         */
        private int model_id;
        private String model_name;
        private String short_name;
        private String model_price;
        private String model_year;
        /**
         * min_reg_year and max_reg_year are independent ints, and nothing keeps min at or below
         * max; both read 0 when unset.
         */
        private int min_reg_year;
        private int max_reg_year;
        /**
         * liter and seat_number are Strings, so values such as "2.0" or "5" must be parsed before
         * any numeric use.
         */
        private String liter;
        private String gear_type;
        private String discharge_standard;
        private String seat_number;
        /**
         * update_time is a String in whatever format was supplied, with no parsing or time-zone
         * handling here.
         */
        private String update_time;
        /**
         * series_id and brand_id are primitive ints, so a missing value reads 0, the same as a
         * real id of 0.
         */
        private int series_id;
        private int brand_id;

        public int getModel_id() {
            return model_id;
        }

        public void setModel_id(int model_id) {
            this.model_id = model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getModel_price() {
            return model_price;
        }

        public void setModel_price(String model_price) {
            this.model_price = model_price;
        }

        public String getModel_year() {
            return model_year;
        }

        public void setModel_year(String model_year) {
            this.model_year = model_year;
        }

        public int getMin_reg_year() {
            return min_reg_year;
        }

        public void setMin_reg_year(int min_reg_year) {
            this.min_reg_year = min_reg_year;
        }

        public int getMax_reg_year() {
            return max_reg_year;
        }

        public void setMax_reg_year(int max_reg_year) {
            this.max_reg_year = max_reg_year;
        }

        public String getLiter() {
            return liter;
        }

        public void setLiter(String liter) {
            this.liter = liter;
        }

        public String getGear_type() {
            return gear_type;
        }

        public void setGear_type(String gear_type) {
            this.gear_type = gear_type;
        }

        public String getDischarge_standard() {
            return discharge_standard;
        }

        public void setDischarge_standard(String discharge_standard) {
            this.discharge_standard = discharge_standard;
        }

        public String getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(String seat_number) {
            this.seat_number = seat_number;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }
    }
}
