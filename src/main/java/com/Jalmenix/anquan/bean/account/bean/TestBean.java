/*
 * A plain holder for one row that uses the same field names as GrilUserBean.ListDTO plus
 * last_online_time; it is read and written only through getters and setters and is not Parcelable.
 * Its numeric fields use boxed Integer and Double, so each stays null until set. ListDTO's
 * primitive fields instead default to zero.
 */
package com.Jalmenix.anquan.bean.account.bean;

public class TestBean {

    /**
     * avatar
     * last_online_time : 0
     * user_id
     * guild_id
     * tui_name
     * nick_name
     * host_share : 0.9
     * id
     * reward_coin : 0
     * host_share_income : 90
     * user_profile_id
     * total_share_income : 0
     * recharge_proportion : 90
     */

    private String avatar;
    /**
     * Boxed, so getLast_online_time can return null, and unboxing that null into an int throws a
     * NullPointerException.
     */
    private Integer last_online_time;
    private Integer user_id;
    private String guild_id;
    private String tui_name;
    private String nick_name;
    /**
     * A Double that stays null until set, while ListDTO's primitive double of the same name starts
     * at zero.
     */
    private Double host_share;
    private Integer id;
    /**
     * An Integer here while ListDTO keeps reward_coin as a double, so this bean cannot hold a
     * fractional reward.
     */
    private Integer reward_coin;
    /**
     * Also an Integer, whereas ListDTO holds host_share_income as a double.
     */
    private Integer host_share_income;
    private String user_profile_id;
    private Double total_share_income;
    /**
     * An Integer here while ListDTO stores recharge_proportion as a String, so a value of 90 is a
     * number in this bean and text in the other.
     */
    private Integer recharge_proportion;

    public String getAvatar() {
        return avatar;
    }

    public Integer getLast_online_time() {
        return last_online_time;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public String getTui_name() {
        return tui_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public Double getHost_share() {
        return host_share;
    }

    public Integer getId() {
        return id;
    }

    public Integer getReward_coin() {
        return reward_coin;
    }

    public Integer getHost_share_income() {
        return host_share_income;
    }

    public String getUser_profile_id() {
        return user_profile_id;
    }

    public Double getTotal_share_income() {
        return total_share_income;
    }

    public Integer getRecharge_proportion() {
        return recharge_proportion;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLast_online_time(Integer last_online_time) {
        this.last_online_time = last_online_time;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    public void setTui_name(String tui_name) {
        this.tui_name = tui_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setHost_share(Double host_share) {
        this.host_share = host_share;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReward_coin(Integer reward_coin) {
        this.reward_coin = reward_coin;
    }

    public void setHost_share_income(Integer host_share_income) {
        this.host_share_income = host_share_income;
    }

    public void setUser_profile_id(String user_profile_id) {
        this.user_profile_id = user_profile_id;
    }

    public void setTotal_share_income(Double total_share_income) {
        this.total_share_income = total_share_income;
    }

    public void setRecharge_proportion(Integer recharge_proportion) {
        this.recharge_proportion = recharge_proportion;
    }
}
