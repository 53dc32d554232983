package app.chat.ui;

import app.user.profile.User;

import e0.b.b0.i;

import n.u.c.j;

public final class MemberMapper<T,R>implements i{
	public static final MemberMapper INSTANCE=new MemberMapper<>();
	@Override
	public final Object apply(Object o){
		User.Business business=(User.Business)o;
		j.e(business,"it");
		return new User.Member(business.matrixId,business.mavenId,business.name,business.avatarUrl);
	}
}
