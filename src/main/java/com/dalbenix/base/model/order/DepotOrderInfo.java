/*
 * Read-only snapshot of one order that can be written to and read back from a Parcel. It has 56
 * fields: type and state are ints, five are lists of UploadImageInfo, and the other 49 are
 * strings, amount and weight included, so any arithmetic or formatting is left to callers.
 * writeToParcel and the Parcel constructor handle every field in one shared order, and that
 * constructor is the only code in the class that assigns them. The inherited ApiMsg fields are not
 * parceled.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * 仓库订单
 */
public class DepotOrderInfo extends ApiMsg implements Parcelable {
    private String order_id;
    private String number;
    private int type;//1重箱进场，2空箱进场，3送场，4调拨
    private String type_title;
    private int state;//订单状态，见Constants
    private String state_title;
    private String create_time;
    private String company_name;
    /**
     * pay_state and pingjia_state are strings, unlike the int type and state codes above, so
     * compare them as text and not as numbers.
     */
    private String pay_state;
    private String pingjia_state;
    /**
     * amount and weight are kept as strings exactly as received, so parse them before doing
     * arithmetic.
     */
    private String amount;
    private String model;
    private String xianghao;
    private String weight;
    private String banliehao;
    private String qianfenghao;
    private String day;
    private String ruchang_time;
    private String end_time;
    private String quxiao_time;
    private String xiangti_state;
    private String cz_address;
    private String contacts;
    private String mobile;
    private String manage_name;
    private String manage_mobile;
    private String beiweihao;
    private String ruchang_desc;
    /**
     * Each of the five image lists may be null when absent, and the Parcel round trip keeps null
     * and empty lists distinct.
     */
    private List<UploadImageInfo> ruchang_photos;
    private String chuchang_time;
    private String chuchang_desc;
    private List<UploadImageInfo> chuchang_photos;
    private String yunshu_type;
    private String ziti_name;
    private String ziti_mobile;
    private String ziti_chepai;
    private String sz_address;
    private String songzhan_time;
    private String sz_lianxidianhua;
    private String songzhan_remarks;
    private List<UploadImageInfo> songzhan_photos;
    private String tz_address;
    private String tizhan_time;
    private String tz_lianxidianhua;
    private String tizhan_remarks;
    private List<UploadImageInfo> tizhan_photos;
    private String siji_name;
    private String siji_mobile;
    private String jika_chepai;
    private List<UploadImageInfo> photos;
    private String desc;
    private String chaoshi_message;
    private String yichang_message;
    private String jichufeiyong;
    private String yichangfeiyong;
    private String chaoshifeiyong;

    /**
     * The no-arg constructor leaves every string and list null and both ints at 0.
     */
    public DepotOrderInfo() {
    }

    /**
     * Rebuilds an order by reading fields in exactly the order writeToParcel wrote them, because a
     * Parcel carries no field names. Strings use readString, ints use readInt, and the five image
     * lists use createTypedArrayList with UploadImageInfo.CREATOR. For example, if a new string
     * were written after number but not read here, type would read string data as an int and every
     * later field would be misaligned.
     */
    protected DepotOrderInfo(Parcel in) {
        order_id = in.readString();
        number = in.readString();
        // type is read as a raw int, and a value outside the codes listed at its field is kept as
        // it is.
        type = in.readInt();
        type_title = in.readString();
        state = in.readInt();
        state_title = in.readString();
        create_time = in.readString();
        company_name = in.readString();
        pay_state = in.readString();
        pingjia_state = in.readString();
        amount = in.readString();
        model = in.readString();
        xianghao = in.readString();
        weight = in.readString();
        banliehao = in.readString();
        qianfenghao = in.readString();
        day = in.readString();
        ruchang_time = in.readString();
        end_time = in.readString();
        quxiao_time = in.readString();
        xiangti_state = in.readString();
        cz_address = in.readString();
        contacts = in.readString();
        mobile = in.readString();
        manage_name = in.readString();
        manage_mobile = in.readString();
        beiweihao = in.readString();
        ruchang_desc = in.readString();
        // createTypedArrayList reads a count and then that many UploadImageInfo entries, and a
        // list written as null yields null here.
        ruchang_photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        chuchang_time = in.readString();
        chuchang_desc = in.readString();
        chuchang_photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        yunshu_type = in.readString();
        ziti_name = in.readString();
        ziti_mobile = in.readString();
        ziti_chepai = in.readString();
        sz_address = in.readString();
        songzhan_time = in.readString();
        sz_lianxidianhua = in.readString();
        songzhan_remarks = in.readString();
        songzhan_photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        tz_address = in.readString();
        tizhan_time = in.readString();
        tz_lianxidianhua = in.readString();
        tizhan_remarks = in.readString();
        tizhan_photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        siji_name = in.readString();
        siji_mobile = in.readString();
        jika_chepai = in.readString();
        photos = in.createTypedArrayList(UploadImageInfo.CREATOR);
        desc = in.readString();
        chaoshi_message = in.readString();
        yichang_message = in.readString();
        jichufeiyong = in.readString();
        yichangfeiyong = in.readString();
        chaoshifeiyong = in.readString();
    }

    /**
     * Writes all 56 fields in the fixed order the Parcel constructor reads them, without
     * consulting flags. Image lists go through writeTypedList, which writes the size and then each
     * UploadImageInfo through its own writeToParcel, so only each image's url travels. resultCode
     * and message from ApiMsg are not written, so a parceled copy loses any error state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeString(number);
        // type and state are the only non-string scalars, so they use writeInt here to match
        // readInt in the constructor.
        dest.writeInt(type);
        dest.writeString(type_title);
        dest.writeInt(state);
        dest.writeString(state_title);
        dest.writeString(create_time);
        dest.writeString(company_name);
        dest.writeString(pay_state);
        dest.writeString(pingjia_state);
        dest.writeString(amount);
        dest.writeString(model);
        dest.writeString(xianghao);
        dest.writeString(weight);
        dest.writeString(banliehao);
        dest.writeString(qianfenghao);
        dest.writeString(day);
        dest.writeString(ruchang_time);
        dest.writeString(end_time);
        dest.writeString(quxiao_time);
        dest.writeString(xiangti_state);
        dest.writeString(cz_address);
        dest.writeString(contacts);
        dest.writeString(mobile);
        dest.writeString(manage_name);
        dest.writeString(manage_mobile);
        dest.writeString(beiweihao);
        dest.writeString(ruchang_desc);
        dest.writeTypedList(ruchang_photos);
        dest.writeString(chuchang_time);
        dest.writeString(chuchang_desc);
        dest.writeTypedList(chuchang_photos);
        dest.writeString(yunshu_type);
        dest.writeString(ziti_name);
        dest.writeString(ziti_mobile);
        dest.writeString(ziti_chepai);
        dest.writeString(sz_address);
        dest.writeString(songzhan_time);
        dest.writeString(sz_lianxidianhua);
        dest.writeString(songzhan_remarks);
        dest.writeTypedList(songzhan_photos);
        dest.writeString(tz_address);
        dest.writeString(tizhan_time);
        dest.writeString(tz_lianxidianhua);
        dest.writeString(tizhan_remarks);
        dest.writeTypedList(tizhan_photos);
        dest.writeString(siji_name);
        dest.writeString(siji_mobile);
        dest.writeString(jika_chepai);
        // photos sits after jika_chepai and before desc, and it must keep that same position in
        // the constructor.
        dest.writeTypedList(photos);
        dest.writeString(desc);
        dest.writeString(chaoshi_message);
        dest.writeString(yichang_message);
        dest.writeString(jichufeiyong);
        dest.writeString(yichangfeiyong);
        dest.writeString(chaoshifeiyong);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public static final under that name.
     */
    public static final Creator<DepotOrderInfo> CREATOR = new Creator<DepotOrderInfo>() {
        @Override
        public DepotOrderInfo createFromParcel(Parcel in) {
            return new DepotOrderInfo(in);
        }

        // newArray returns an array of the requested size with every slot null.
        @Override
        public DepotOrderInfo[] newArray(int size) {
            return new DepotOrderInfo[size];
        }
    };

    /**
     * Getters return the stored values directly with no defaults, so unset strings and lists come
     * back null and unset ints come back as 0.
     */
    public String getOrder_id() {
        return order_id;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public String getType_title() {
        return type_title;
    }

    /**
     * A state missing from the input reads as 0, the int default.
     */
    public int getState() {
        return state;
    }

    public String getState_title() {
        return state_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getPingjia_state() {
        return pingjia_state;
    }

    public String getAmount() {
        return amount;
    }

    public String getModel() {
        return model;
    }

    public String getXianghao() {
        return xianghao;
    }

    public String getWeight() {
        return weight;
    }

    public String getBanliehao() {
        return banliehao;
    }

    public String getQianfenghao() {
        return qianfenghao;
    }

    public String getDay() {
        return day;
    }

    public String getRuchang_time() {
        return ruchang_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getQuxiao_time() {
        return quxiao_time;
    }

    public String getXiangti_state() {
        return xiangti_state;
    }

    public String getCz_address() {
        return cz_address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getManage_name() {
        return manage_name;
    }

    public String getManage_mobile() {
        return manage_mobile;
    }

    public String getBeiweihao() {
        return beiweihao;
    }

    public String getRuchang_desc() {
        return ruchang_desc;
    }

    /**
     * Returns the order's own list rather than a copy, so changes made through it alter this
     * order.
     */
    public List<UploadImageInfo> getRuchang_photos() {
        return ruchang_photos;
    }

    public String getChuchang_time() {
        return chuchang_time;
    }

    public String getChuchang_desc() {
        return chuchang_desc;
    }

    public List<UploadImageInfo> getChuchang_photos() {
        return chuchang_photos;
    }

    public String getYunshu_type() {
        return yunshu_type;
    }

    public String getZiti_name() {
        return ziti_name;
    }

    public String getZiti_mobile() {
        return ziti_mobile;
    }

    public String getZiti_chepai() {
        return ziti_chepai;
    }

    public String getSz_address() {
        return sz_address;
    }

    public String getSongzhan_time() {
        return songzhan_time;
    }

    public String getSz_lianxidianhua() {
        return sz_lianxidianhua;
    }

    public String getSongzhan_remarks() {
        return songzhan_remarks;
    }

    public List<UploadImageInfo> getSongzhan_photos() {
        return songzhan_photos;
    }

    public String getTz_address() {
        return tz_address;
    }

    public String getTizhan_time() {
        return tizhan_time;
    }

    public String getTz_lianxidianhua() {
        return tz_lianxidianhua;
    }

    public String getTizhan_remarks() {
        return tizhan_remarks;
    }

    public List<UploadImageInfo> getTizhan_photos() {
        return tizhan_photos;
    }

    public String getSiji_name() {
        return siji_name;
    }

    public String getSiji_mobile() {
        return siji_mobile;
    }

    public String getJika_chepai() {
        return jika_chepai;
    }

    /**
     * photos is separate from the four prefixed image lists, and each getter returns only its own
     * list.
     */
    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public String getDesc() {
        return desc;
    }

    public String getChaoshi_message() {
        return chaoshi_message;
    }

    public String getYichang_message() {
        return yichang_message;
    }

    public String getJichufeiyong() {
        return jichufeiyong;
    }

    public String getYichangfeiyong() {
        return yichangfeiyong;
    }

    public String getChaoshifeiyong() {
        return chaoshifeiyong;
    }
}
