/*
 * Collects named lists of top resources into one map and renders that map as fastjson JSON. build
 * creates an empty instance, and putAll merges in another map while returning this for chaining.
 * ResourceTopItem pairs a name with a numeric amount. Its compareTo orders items by descending
 * amount, so a sort puts the largest first.
 */
package com.alibaba.kafka.open.dataobject;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class ResourceTopMap {

    /**
     * Created empty and exposed directly by getData, so callers may change it in place.
     */
    private Map<String, List<ResourceTopItem>> data = Maps.newHashMap();

    @Override
    public String toString() {
        return JSON.toJSONString(getData());
    }

    public static ResourceTopMap build() {
        return new ResourceTopMap();
    }

    /**
     * A null argument leaves the map unchanged. For duplicate keys the incoming list replaces the
     * existing one; lists are not merged.
     */
    public ResourceTopMap putAll(Map<String, List<ResourceTopItem>> data) {
        if (null == data) {
            return this;
        }
        this.data.putAll(data);
        return this;
    }

    public Map<String, List<ResourceTopItem>> getData() {
        return data;
    }

    /**
     * Implements the raw Comparable type, so compareTo takes Object and checks the type itself.
     */
    public static class ResourceTopItem implements Comparable {
        /**
         * 资源名称
         */
        String resourceName;

        String resourceType;
        /**
         * 数量
         */
        double number;

        public ResourceTopItem(String resourceName, double number) {
            this.resourceName = resourceName;
            // Both constructors set resourceType to the name. A different type needs
            // setResourceType afterwards.
            this.resourceType = resourceName;
            this.number = number;
        }

        public ResourceTopItem(String resourceName, String number) {
            this.resourceName = resourceName;
            this.resourceType = resourceName;
            // Double.parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null, so a bad string fails construction.
            this.number = Double.parseDouble(number);
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public double getNumber() {
            return number;
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        @Override
        public int compareTo(Object o) {
            if (null == o) {
                return -1;
            }
            if (o instanceof ResourceTopItem) {
                ResourceTopItem resourceTopItem = (ResourceTopItem) o;
                // Compares with ==, so NaN is never equal to anything, itself included.
                if (this.getNumber() == resourceTopItem.getNumber() ) {
                    return 0;
                }
                // Larger amounts come first: 5 against 3 gives -1, and 3 against 5 gives 1.
                return this.getNumber() > resourceTopItem.getNumber()  ? -1 : 1;
            }
            // A null or non-item argument always reports this item as smaller, meaning it sorts
            // ahead of it.
            return -1;

        }
    }


}
