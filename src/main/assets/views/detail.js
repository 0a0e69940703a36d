// The detail pages' one script: reads ?id=, posts it to the page's endpoint through the app's "android" bridge
// and shows the reply (with its answer where the page has an #answer); onItem, when given, gets the shown item.
function showDetail(endpoint, onItem) {
    function text(id, value) {
        document.getElementById(id).textContent = value == null ? '' : value;
    }
    var m = /[?&]id=([^&]*)/.exec(location.search);
    var id = m ? decodeURIComponent(m[1]) : '';
    var base = android.getUrl() || '';
    if (base.charAt(base.length - 1) != '/') base += '/';
    var body = 'id=' + encodeURIComponent(id)
        + '&mobile=' + encodeURIComponent(android.getPhone() || '')
        + '&access_token=' + encodeURIComponent(android.getAccess_token() || '')
        + '&sourcetype=' + encodeURIComponent(android.getSourcetype() || '');
    var xhr = new XMLHttpRequest();
    xhr.open('POST', base + endpoint);
    xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
    xhr.onreadystatechange = function () {
        if (xhr.readyState != 4) return;
        android.dismissDialog();
        var reply = null;
        try { reply = JSON.parse(xhr.responseText); } catch (e) {}
        if (!reply || reply.status != '200' || !reply.result || !reply.result.length) {
            text('title', reply && reply.memo ? reply.memo : '加载失败');
            return;
        }
        var item = reply.result[0];
        text('title', item.title);
        text('publisher', '发布人：' + (item.publisher == null ? '' : item.publisher));
        text('time', '发布时间：' + (item.time == null ? '' : item.time));
        text('content', item.content);
        // Question pages show the answer given through AnswerActivity, once there is one.
        if (item.answer && document.getElementById('answer'))
            text('answer', '回答（' + [item.answerer, item.answertime].filter(Boolean).join(' ') + '）：' + item.answer);
        if (onItem) onItem(item, id);
    };
    android.showDialog();
    xhr.send(body);
}
