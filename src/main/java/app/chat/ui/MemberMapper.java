/*
 * Turns a Contact.Business into a Contact.Member with the same matrixId, mavenId, name and
 * avatarUrl; it keeps no state, so the single INSTANCE is shared.
 */
package app.chat.ui;

import app.user.profile.Contact;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class MemberMapper<T,R>implements i{
	public static final MemberMapper INSTANCE=new MemberMapper<>();
	@Override
	public final Object apply(Object o){
		Contact.Business business=(Contact.Business)o;
		Intrinsics.checkNotNullParameter(business,"it");
		return new Contact.Member(business.matrixId,business.mavenId,business.name,business.avatarUrl);
	}
}
