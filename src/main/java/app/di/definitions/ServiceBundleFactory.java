/*
 * Builds a RoutingMessageMapper from ten message mappers, each resolved from the receiving scope
 * by type alone with no qualifier. The constructor takes them by position: chat item, image, file,
 * product card, structured content, product reply, membership, creation, local system and intent
 * action.
 */
package app.di.definitions;

import app.messaging.mapper.RoutingMessageMapper;
import app.message.mapper.creation.CreationMapper;
import app.message.mapper.intent.IntentActionMapper;
import app.chat.item.mapper.ChatItemMapper;
import app.chat.item.mapper.FileMessageMapper;
import app.chat.item.mapper.ImageMessageMapper;
import app.chat.item.mapper.ProductCardMapper;
import app.chat.item.mapper.ProductReplyMapper;
import app.chat.item.mapper.StructuredContentMapper;
import app.message.mapper.localsystem.LocalSystemMessageMapper;
import app.message.mapper.membership.MembershipMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceBundleFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ServiceBundleFactory INSTANCE = new app.di.definitions.ServiceBundleFactory();

    public ServiceBundleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates these lookups left to right, and a definition for every mapper type must
        // be reachable from this scope; if any one lookup fails, the whole construction stops
        // before a RoutingMessageMapper is created.
        return new RoutingMessageMapper((ChatItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ChatItemMapper.class), null, null), (ImageMessageMapper) scope.get(Reflection.getOrCreateKotlinClass(ImageMessageMapper.class), null, null), (FileMessageMapper) scope.get(Reflection.getOrCreateKotlinClass(FileMessageMapper.class), null, null), (ProductCardMapper) scope.get(Reflection.getOrCreateKotlinClass(ProductCardMapper.class), null, null), (StructuredContentMapper) scope.get(Reflection.getOrCreateKotlinClass(StructuredContentMapper.class), null, null), (ProductReplyMapper) scope.get(Reflection.getOrCreateKotlinClass(ProductReplyMapper.class), null, null), (MembershipMapper) scope.get(Reflection.getOrCreateKotlinClass(MembershipMapper.class), null, null), (CreationMapper) scope.get(Reflection.getOrCreateKotlinClass(CreationMapper.class), null, null), (LocalSystemMessageMapper) scope.get(Reflection.getOrCreateKotlinClass(LocalSystemMessageMapper.class), null, null), (IntentActionMapper) scope.get(Reflection.getOrCreateKotlinClass(IntentActionMapper.class), null, null));
    }
}
