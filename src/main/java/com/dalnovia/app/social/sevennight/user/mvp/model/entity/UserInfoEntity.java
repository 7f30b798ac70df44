/*
 * Holds one user's profile as a mutable bean: plain fields, a get and set pair for each, two
 * nested value types for tag and picture entries, and list fields holding them. No method computes
 * or checks anything; each getter returns its field as stored and each setter overwrites it, so
 * values stay at Java defaults (0, false or null) until set. The public data field can hold
 * another instance of this same class, so one object can wrap a nested one that carries its own
 * fields and lists.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Related-looking fields such as city1 and citystr, or friendimage, friendviewimg and
 * friendlookmeimage, are stored independently; no setter updates another field, so callers must
 * set each one they need.
 */
public class UserInfoEntity {

    private int friendcount;
    private String avatarimg;
    private String birthday;
    private int city1;
    private String citystr;
    private int emotionid;
    private int existingcount;
    private String food;
    private String freetime;
    private boolean friendimage;
    private int height;
    private String hobbystr;
    private int id;
    /**
     * The boolean accessor for this field is isIsfriend, since the is prefix is put before the
     * whole field name; isblack follows the same pattern with isIsblack.
     */
    private boolean isfriend;
    private int level;
    private String ment;
    private String mode;
    private String motion;
    private String nickname;
    private String regtime;
    private int sadomasochism;
    private String servicebg;
    private int servicecreate;
    private int serviceid;
    private int sex;
    private int status;
    private String travellocation;
    private String userdescribe;
    private int usertype;
    private int userupdate;
    private String vehicle;
    private String vocation;
    private String wechatcode;
    private int weight;
    private String userbg;
    private int friendviewimg;
    private boolean friendlookmeimage;
    private boolean isblack;
    private String cup;
    private int ispush;
    private String signature;

    /**
     * Public and of this same class, so code can read or assign it directly without the accessors;
     * it stays null unless assigned, and a nested instance may carry its own data in turn.
     */
    public UserInfoEntity data;
    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list, so edits through any holder show up everywhere; null until set.
     */
    private List<ImagesBean> images;
    /**
     * tag and tags are two separate lists with different element types; setting one leaves the
     * other as it was.
     */
    private List<TagBean> tag;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList or one of
     * its subclasses.
     */
    private ArrayList<UserDocEntity.PermanentCityBean> permanent_city;
    private List<UserTagsNewEntity> tags;

    /**
     * Returns the nested instance without creating one, so a chain such as getData().getNickname()
     * fails with NullPointerException when data was never set.
     */
    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
    }

    public List<UserTagsNewEntity> getTags() {
        return tags;
    }

    public void setTags(List<UserTagsNewEntity> tags) {
        this.tags = tags;
    }

    public int getFriendcount() {
        return friendcount;
    }

    public void setFriendcount(int friendcount) {
        this.friendcount = friendcount;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCity1() {
        return city1;
    }

    public void setCity1(int city1) {
        this.city1 = city1;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public int getEmotionid() {
        return emotionid;
    }

    /**
     * Takes an Integer but stores an int, so the argument is unboxed and passing null throws
     * NullPointerException instead of leaving the field at 0.
     */
    public void setEmotionid(Integer emotionid) {
        this.emotionid = emotionid;
    }

    public int getExistingcount() {
        return existingcount;
    }

    public void setExistingcount(int existingcount) {
        this.existingcount = existingcount;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getFreetime() {
        return freetime;
    }

    public void setFreetime(String freetime) {
        this.freetime = freetime;
    }

    public boolean isFriendimage() {
        return friendimage;
    }

    public void setFriendimage(boolean friendimage) {
        this.friendimage = friendimage;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Same unboxing as setEmotionid: a null Integer throws NullPointerException here.
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getHobbystr() {
        return hobbystr;
    }

    public void setHobbystr(String hobbystr) {
        this.hobbystr = hobbystr;
    }

    public int getId() {
        return id;
    }

    public boolean isIsblack() {
        return isblack;
    }

    public void setIsblack(boolean isblack) {
        this.isblack = isblack;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsfriend() {
        return isfriend;
    }

    public void setIsfriend(boolean isfriend) {
        this.isfriend = isfriend;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMent() {
        return ment;
    }

    public void setMent(String ment) {
        this.ment = ment;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMotion() {
        return motion;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public int getSadomasochism() {
        return sadomasochism;
    }

    /**
     * Unboxes its Integer argument, so null is rejected with NullPointerException rather than
     * stored.
     */
    public void setSadomasochism(Integer sadomasochism) {
        this.sadomasochism = sadomasochism;
    }

    public String getServicebg() {
        return servicebg;
    }

    public void setServicebg(String servicebg) {
        this.servicebg = servicebg;
    }

    public int getServicecreate() {
        return servicecreate;
    }

    public void setServicecreate(int servicecreate) {
        this.servicecreate = servicecreate;
    }

    public int getServiceid() {
        return serviceid;
    }

    public void setServiceid(int serviceid) {
        this.serviceid = serviceid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTravellocation() {
        return travellocation;
    }

    public void setTravellocation(String travellocation) {
        this.travellocation = travellocation;
    }

    public String getUserdescribe() {
        return userdescribe;
    }

    public void setUserdescribe(String userdescribe) {
        this.userdescribe = userdescribe;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getUserupdate() {
        return userupdate;
    }

    public void setUserupdate(int userupdate) {
        this.userupdate = userupdate;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getWechatcode() {
        return wechatcode;
    }

    public void setWechatcode(String wechatcode) {
        this.wechatcode = wechatcode;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Integer parameter over an int field, as in setHeight; a null weight throws when unboxed.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public String getUserbg() {
        return userbg;
    }

    public void setUserbg(String userbg) {
        this.userbg = userbg;
    }

    public int getFriendviewimg() {
        return friendviewimg;
    }

    public void setFriendviewimg(int friendviewimg) {
        this.friendviewimg = friendviewimg;
    }

    public boolean isFriendlookmeimage() {
        return friendlookmeimage;
    }

    public void setFriendlookmeimage(boolean friendlookmeimage) {
        this.friendlookmeimage = friendlookmeimage;
    }

    public String getCup() {
        return cup;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public int getIspush() {
        return ispush;
    }

    public void setIspush(int ispush) {
        this.ispush = ispush;
    }

    /**
     * Returns the stored ArrayList itself, so adding or removing entries through the result
     * changes this object's list.
     */
    public ArrayList<UserDocEntity.PermanentCityBean> getPermanent_city() {
        return permanent_city;
    }

    public void setPermanent_city(
            ArrayList<UserDocEntity.PermanentCityBean> permanent_city) {
        this.permanent_city = permanent_city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * One tag entry with an int id, a tagname string and an int type, used as the element of the
     * tag list; it only stores values and checks none of them.
     */
    public static class TagBean {

        private int id;
        private String tagname;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagname() {
            return tagname;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One picture entry used as the element of the images list, holding a fuzzy string, an image
     * string, an order, the userid and three flags; the flags isForbid, isShow and isCanRemove
     * start false until their setters run.
     */
    public static class ImagesBean {

        private String fuzzy;
        private int id;
        private String image;
        /**
         * Stored as given; nothing here sorts the images list by order or checks that two entries
         * do not share one.
         */
        private int order;
        private int userid;

        // 对方图片是否具有访问权限
        private boolean isForbid;

        //是否显示
        private boolean isShow;

        /**
         * Like isForbid and isShow, false for a new entry until setCanRemove is called.
         */
        private boolean isCanRemove;

        public String getFuzzy() {
            return fuzzy;
        }

        public void setFuzzy(String fuzzy) {
            this.fuzzy = fuzzy;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * By JavaBeans naming, isForbid and setForbid describe a property named forbid while the
         * field is isForbid, so code that maps by field name and code that maps by accessor name
         * see different names; isShow and isCanRemove follow the same pattern.
         */
        public boolean isForbid() {
            return isForbid;
        }

        /**
         * Assigns without this. because the parameter is named forbid; renaming it to isForbid
         * would make the line assign the parameter to itself and leave the field unchanged.
         */
        public void setForbid(boolean forbid) {
            isForbid = forbid;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isCanRemove() {
            return isCanRemove;
        }

        /**
         * Same pattern as setForbid: the field is written through its bare name because the
         * parameter name differs from it.
         */
        public void setCanRemove(boolean canRemove) {
            isCanRemove = canRemove;
        }
    }
}
