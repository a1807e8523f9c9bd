/*
 * Holds one comment entry as String and int fields reached through getters and setters, plus two
 * local flags, isNewest and isFisrtRelative. It is Parcelable: writeToParcel and CREATOR must
 * handle the fields in exactly the same order. That order is eleven strings and ints, then
 * ishavetop, then the two flags as ints, then issupport. Adding or moving a field in only one of
 * the two methods shifts every read after it.
 */
package com.ixnevex.newsmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类说明:
 * 评论条目信息
 */
public class NewsCommentItem implements Parcelable{

	protected String anonymous=null;/**是否匿名 true 匿名*/
	protected String commentid=null;/**评论id**/
	protected String content;/**内容*/
	protected String created;/**时间*/
	protected String followid;/**评论作者id*/
	protected String ip;/**发表地址*/
	protected String nickname;/**作者*/
	protected String reports=null;/**举报次数*/
	protected String status=null;/**0待审核，1审核通过，-1删除*/
	protected int supports=0;/**ding*/
	protected String topicid=null;/**话题*/
	protected int ishavetop;/**表 示该评论是否拥有“赞”功能 0为无，1为有。大于0即为有，显示赞功能*/
	public int issupport;/**判断该用户是否有点赞 权限     1为有/0为无具备该操作的权限*/
	
    public String getAnonymous() {
    	return anonymous;
    }
    public void setAnonymous(String anonymous) {
    	this.anonymous = anonymous;
    }
    public String getCommentid() {
    	return commentid;
    }
    public void setCommentid(String commentid) {
    	this.commentid = commentid;
    }
    public String getContent() {
    	return content;
    }
    public void setContent(String content) {
    	this.content = content;
    }
    public String getCreated() {
    	return created;
    }
    public void setCreated(String created) {
    	this.created = created;
    }
   
    public String getFollowid() {
    	return followid;
    }
    public void setFollowid(String followid) {
    	this.followid = followid;
    }
    public String getIp() {
    	return ip;
    }
    public void setIp(String ip) {
    	this.ip = ip;
    }
    public String getNickname() {
    	return nickname;
    }
    public void setNickname(String nickname) {
    	this.nickname = nickname;
    }
    public String getReports() {
    	return reports;
    }
    public void setReports(String reports) {
    	this.reports = reports;
    }
    public String getStatus() {
    	return status;
    }
    public void setStatus(String status) {
    	this.status = status;
    }
    public int getSupports() {
    	return supports;
    }
    public void setSupports(int supports) {
    	this.supports = supports;
    }
    public String getTopicid() {
    	return topicid;
    }
    public void setTopicid(String topicid) {
    	this.topicid = topicid;
    }

    public int getIssupport() {
    	return issupport;
    }
    public void setIssupport(int issupport) {
    	this.issupport = issupport;
    }
   public int getIshavetop() {
    	return ishavetop;
    }
    public void setIshavetop(int ishavetop) {
    	this.ishavetop = ishavetop;
    }
	@Override
    public int describeContents() {
	    // Returns 0 because the parcel holds no file descriptors.
	    return 0;
    }
	@Override
    public void writeToParcel(Parcel dest, int flags) {
		// Write order: anonymous, commentid, content, created, followid, ip, nickname, reports,
		// status, supports, topicid, ishavetop, isNewest, isFisrtRelative, issupport.
		// createFromParcel reads them back in this same order.
		dest.writeString(anonymous);	
		dest.writeString(commentid);	
		dest.writeString(content);	
		dest.writeString(created);	
		dest.writeString(followid);	
		dest.writeString(ip);
		dest.writeString(nickname);
		dest.writeString(reports);
		dest.writeString(status);
		dest.writeInt(supports);
		dest.writeString(topicid);
		dest.writeInt(ishavetop);
		// Parcel has no plain boolean write here, so each flag is written as 1 or 0.
		dest.writeInt(isNewest?1:0);
		dest.writeInt(isFisrtRelative?1:0);
		dest.writeInt(issupport);
	
	    
    }
	/**
	 * These flags have no setters with JSON names and come from callers, but they are still
	 * parcelled, so they survive being passed between screens.
	 */
	protected boolean isNewest;
	protected boolean isFisrtRelative;
	public boolean isNewest() {
    	return isNewest;
    }
    public void setNewest(boolean isNewest) {
    	this.isNewest = isNewest;
    }
    public boolean isFisrtRelative() {
    	return isFisrtRelative;
    }
    public void setFisrtRelative(boolean isFisrtRelative) {
    	this.isFisrtRelative = isFisrtRelative;
    }
	/**
	 * Rebuilds an item from a parcel, reading in the order writeToParcel used.
	 */
	public static Creator<NewsCommentItem> CREATOR=new Creator<NewsCommentItem>() {
		
		@Override
        public NewsCommentItem[] newArray(int size) {
	        return new  NewsCommentItem[size];
        }
		
		@Override
        public  NewsCommentItem createFromParcel(Parcel source) 
		{
			 // Uses the implicit no-argument constructor, so fields not read below keep their
			 // declared defaults.
			 NewsCommentItem item=new  NewsCommentItem();
			 item.anonymous=source.readString();
			 item.commentid=source.readString();
			 item.content=source.readString();
			 item.created=source.readString();
			 item. followid= source.readString();
			 item. ip= source.readString();
			 item. nickname= source.readString();
			 item. reports= source.readString();
			 item. status= source.readString();
			 item. supports= source.readInt();
			 item. topicid= source.readString();
			 item .ishavetop= source.readInt();
			 
			 // Any positive int reads as true. That matches the 1 or 0 written by writeToParcel.
			 item.isNewest= source.readInt()>0;
			        
			 item .isFisrtRelative= source.readInt()>0;
			 item.issupport=source.readInt();
			 return item;
		}
	};
	
}
