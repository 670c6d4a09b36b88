/*
 * Starts the full example app with a mock MVC layer and checks the response body of /app with and
 * without the X-App-Id header.
 */
package org.meltero.openapp.web.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void handlerReceivesResolvedContext() throws Exception {
        // With the header set to demo, the body must echo demo.
        mvc.perform(get("/app").header("X-App-Id", "demo")).andExpect(content().string("demo"));
        // Without the header, the handler must fall back to the text null.
        mvc.perform(get("/app")).andExpect(content().string("null"));
    }
}
