/*
 * The catalog viewer's visualization in the browser (pages Browse and BrowseCatalog): asks the
 * VisualizationServlet (<web app>/visualization) for a business ecosystem ("root" document), the
 * descendants of a thing ("node" document), and shows the answer as a tree; a click on a thing
 * that shows no descendants asks for them. searchNode(xml) shows a path of ancestors that the
 * browse page's search found ("parent" element of a result).
 */
var BSC_VIS_NS = 'http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization';

function bscVisualizationUrl(webappRoot) {
    var base = webappRoot ? webappRoot : window.location.href;
    var q = base.indexOf('?');
    if (q >= 0) {
        base = base.substring(0, q);
    }
    var i = base.lastIndexOf('/app');
    if (i >= 0) {
        base = base.substring(0, i);
    } else {
        base = base.substring(0, base.lastIndexOf('/'));
    }
    return base + '/visualization';
}

function bscEscape(s) {
    return String(s == null ? '' : s).replace(/&/g, '&amp;').replace(/"/g, '&quot;')
        .replace(/</g, '&lt;').replace(/>/g, '&gt;');
}

function bscNodeXml(element, name, type, instanceId, typeURI) {
    return '<' + element + ' xmlns="' + BSC_VIS_NS + '" name="' + bscEscape(name) + '" type="' + bscEscape(type)
        + '" instanceId="' + bscEscape(instanceId) + '" typeURI="' + bscEscape(typeURI) + '"/>';
}

function bscPost(url, xml, answer) {
    var req = new XMLHttpRequest();
    req.open('POST', url, true);
    req.setRequestHeader('Content-Type', 'text/xml; charset=UTF-8');
    req.onreadystatechange = function () {
        if (req.readyState == 4) {
            if (req.status == 200 && req.responseXML) {
                answer(req.responseXML.documentElement);
            } else {
                answer(null);
            }
        }
    };
    req.send(xml);
}

function bscChildNodes(element) {
    var nodes = [];
    for (var c = element.firstChild; c != null; c = c.nextSibling) {
        if (c.nodeType == 1 && c.localName == 'node') {
            nodes.push(c);
        }
    }
    return nodes;
}

function bscRender(element, list, url) {
    var li = document.createElement('li');
    var label = document.createElement('a');
    label.href = '#';
    label.className = 'vis-node';
    label.appendChild(document.createTextNode(element.getAttribute('name') + ' (' + element.getAttribute('type') + ')'));
    li.appendChild(label);
    var children = document.createElement('ul');
    li.appendChild(children);
    var nodes = bscChildNodes(element);
    for (var i = 0; i < nodes.length; i++) {
        bscRender(nodes[i], children, url);
    }
    var name = element.getAttribute('name'), type = element.getAttribute('type');
    var instanceId = element.getAttribute('instanceId'), typeURI = element.getAttribute('typeURI');
    label.onclick = function () {
        if (children.childNodes.length == 0) {
            bscPost(url, bscNodeXml('node', name, type, instanceId, typeURI), function (answer) {
                if (answer != null) {
                    var more = bscChildNodes(answer);
                    for (var j = 0; j < more.length; j++) {
                        bscRender(more[j], children, url);
                    }
                }
            });
        }
        return false;
    };
    list.appendChild(li);
}

function bscShow(element, targetId, url) {
    var target = document.getElementById(targetId);
    target.innerHTML = '';
    if (element == null || element.getAttribute('instanceId') == null) {
        target.appendChild(document.createTextNode('Nothing to show.'));
        return;
    }
    var list = document.createElement('ul');
    list.className = 'vis-tree';
    target.appendChild(list);
    bscRender(element, list, url);
}

/** Shows a business ecosystem (the first one when instanceId is empty). */
function bscShowEcosystem(instanceId, targetId) {
    var url = bscVisualizationUrl(null);
    bscPost(url, bscNodeXml('root', '', '', instanceId, ''), function (answer) {
        bscShow(answer, targetId, url);
    });
}

/** Shows the thing of the hidden fields of the form (webappRoot, instanceId, typeURI, name) with its descendants. */
function bscBrowseThing(formId, targetId) {
    var form = document.getElementById(formId);
    if (form == null) {
        bscShowEcosystem('', targetId);
        return;
    }
    var url = bscVisualizationUrl(form.elements['webappRoot'].value);
    bscPost(url, bscNodeXml('node', form.elements['name'].value, '', form.elements['instanceId'].value,
            form.elements['typeURI'].value), function (answer) {
        bscShow(answer, targetId, url);
    });
}

/** Shows a path of ancestors found by the browse page's search (the XML of a result's parent). */
function searchNode(xml) {
    var doc = new DOMParser().parseFromString(xml, 'text/xml');
    var roots = doc.getElementsByTagNameNS(BSC_VIS_NS, 'root');
    bscShow(roots.length > 0 ? roots[0] : null, 'visualization', bscVisualizationUrl(null));
}
