/*
 * Builds a BusinessEventReporter from three lookups in the receiver Koin scope: an EventReportApi,
 * the current MavenCredentials and a ReportBodyMapper. The DefinitionParameters argument is never
 * read.
 */
package app.login.session;

import app.analytics.events.BusinessEventReporter;
import app.analytics.events.ReportBodyMapper;
import app.checkout3.EventReportApi;
import app.session.credentials.MavenCredentials;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatHandlerFactory extends Lambda<BusinessEventReporter> implements Function2<Scope, DefinitionParameters, BusinessEventReporter> {
    public static final ChatHandlerFactory INSTANCE = new ChatHandlerFactory();

    public ChatHandlerFactory() {
        super(2);
    }

    @Override
    public final BusinessEventReporter invoke(Scope receiver, DefinitionParameters it) {
        // Only the mavenId field of the resolved credentials reaches the reporter, so the reporter
        // keeps the identity that was current when invoke ran. CredentialsProvider in this package
        // is one function that yields MavenCredentials, and it fails when no session is open.
        return new BusinessEventReporter((EventReportApi) receiver.get(Reflection.getOrCreateKotlinClass(EventReportApi.class), null, null), ((MavenCredentials) receiver.get(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null)).mavenId, (ReportBodyMapper) receiver.get(Reflection.getOrCreateKotlinClass(ReportBodyMapper.class), null, null));
    }
}
