package jp.lorvavo.evredex.mangapf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Return;

import org.junit.Test;

/** The v3 API's return block, as the app reads it from a response body. */
public class ReturnTest {

    private Return parse(String json) {
        return new Gson().fromJson(json, Return.class);
    }

    @Test
    public void okCodeIsOkAndAnErrorCodeNamesItsStatus() {
        assertTrue(parse("{\"code\":\"0000\",\"message\":\"OK\"}").isOk());

        Return shortOfTickets = parse("{\"code\":\"4004\",\"message\":\"insufficient\"}");
        assertFalse(shortOfTickets.isOk());
        assertEquals(Return.ReturnCode.TicketInsufficient, shortOfTickets.getStatus());
        assertEquals("保有量が不足しているため消費できません", shortOfTickets.getErrorMessage());
        // a code that the app does not list still gives a message to show
        assertEquals("不明なエラーが発生しました。", parse("{\"code\":\"4010\"}").getErrorMessage());
    }

    @Test
    public void missingCodeIsNotOk() {
        assertFalse(parse("{}").isOk());
    }
}
