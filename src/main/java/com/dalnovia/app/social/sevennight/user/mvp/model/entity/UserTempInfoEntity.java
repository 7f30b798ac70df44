/*
 * Holds a user's profile as a mutable bean with the same fields as UserInfoEntity except
 * signature, the nested data instance, the permanent city list and the tags list, along with its
 * own nested tag and picture types. Each accessor only reads or overwrites one field, so values
 * stay at Java defaults (0, false or null) until set and no field is kept in step with another.
 * Its setters for emotionid, height, sadomasochism and weight take int rather than Integer, and
 * its picture entries carry no isShow flag.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.List;

/**
 * Its nested TagBean and ImagesBean are types distinct from those inside UserInfoEntity, so a list
 * of one cannot be assigned to a field declared with the other even where their fields agree.
 */
public class UserTempInfoEntity {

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
    /**
     * Starts at 0 until setId runs, and nothing here tells an unset id from a real 0.
     */
    private int id;
    /**
     * Read through isIsfriend, because the is prefix goes before the full field name; isblack is
     * likewise read through isIsblack.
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

    /**
     * Kept by reference: setImages stores the caller's list and getImages returns that same list,
     * so edits through either are seen by both; null until set.
     */
    private List<ImagesBean> images;
    /**
     * The only tag list here; this class has no second tags list, so tag data lives in TagBean
     * entries alone.
     */
    private List<TagBean> tag;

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
     * Takes a plain int, so a null coming from an Integer source fails at the call site when
     * unboxed, not inside this setter.
     */
    public void setEmotionid(int emotionid) {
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
     * Plain int parameter; the value is stored as given, with no range check on height.
     */
    public void setHeight(int height) {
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
     * Stores any int as given; no value is rejected or mapped here.
     */
    public void setSadomasochism(int sadomasochism) {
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
     * Like setHeight, takes an int and stores it unchecked.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that edit it change this object's
     * images.
     */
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
     * One tag entry with an int id, a tagname and an int type, stored as given; it is the element
     * type of the tag list.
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
     * One picture entry for the images list with a fuzzy string, an image string, an order, the
     * userid and two flags, isForbid and isCanRemove, both false until set; unlike the picture
     * entry in UserInfoEntity it has no isShow flag.
     */
    public static class ImagesBean {

        private String fuzzy;
        private int id;
        private String image;
        /**
         * Kept as given; this class neither sorts images by order nor checks for repeated values.
         */
        private int order;
        private int userid;

        // 对方图片是否具有访问权限
        private boolean isForbid;

        /**
         * False for a new entry until setCanRemove is called.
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
         * Under JavaBeans naming these accessors describe a property named forbid, while the field
         * is isForbid, so field-based and accessor-based mapping see different names; isCanRemove
         * follows the same pattern.
         */
        public boolean isForbid() {
            return isForbid;
        }

        public void setForbid(boolean forbid) {
            isForbid = forbid;
        }

        public boolean isCanRemove() {
            return isCanRemove;
        }

        /**
         * Assigns through the bare field name because the parameter is canRemove; renaming the
         * parameter to isCanRemove would make the line assign it to itself and leave the field
         * unchanged.
         */
        public void setCanRemove(boolean canRemove) {
            isCanRemove = canRemove;
        }
    }
}
